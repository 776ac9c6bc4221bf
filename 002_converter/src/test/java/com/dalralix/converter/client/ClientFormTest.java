/*
 * Builds a ClientForm, reads its private mainPane by reflection and flattens the pane's component
 * tree into a list. Buttons are then looked up by their label text and other widgets by type and
 * position. The one test copies an MQL indicator from the test resources into a temporary folder.
 * It first converts with an empty MQL path and expects the error in the console, then clears the
 * console and converts the copied file with panel options set. Every lookup needs collect to have
 * run over the pane first.
 */
package com.dalralix.converter.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the converter form as a user does: fills the fields, picks the options and presses the
 * buttons. Runs headless; with a display the path is also checked on the clipboard.
 */
public class ClientFormTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Filled depth-first, with each parent before its children; find counts its index in this
     * order.
     */
    private final List<Component> components = new ArrayList<Component>();

    /**
     * Adds the root itself, then recurses into the children of any Container, so every nested
     * Swing widget is reached.
     */
    private void collect(Component component) {
        components.add(component);
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                collect(child);
            }
        }
    }

    /**
     * Returns the first button whose text matches exactly. A missing or renamed label fails with
     * its text rather than a NullPointerException.
     */
    private AbstractButton button(String text) {
        for (Component component : components) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * An index past the number of matches throws IndexOutOfBoundsException from get.
     */
    private <T> T find(Class<T> type, int index) {
        List<T> found = new ArrayList<T>();
        for (Component component : components) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
        }
        return found.get(index);
    }

    @Test
    public void convertsIndicatorWithThePanelOptions() throws Exception {
        File mql = new File(tmp.getRoot(), "MyIndicator.mq4");
        try (InputStream in = getClass().getResourceAsStream("/MyIndicator.mq4")) {
            Files.copy(in, mql.toPath());
        }
        // The field is private, so setAccessible is needed before get; a fresh form is built for
        // this walk.
        Field mainPane = ClientForm.class.getDeclaredField("mainPane");
        mainPane.setAccessible(true);
        collect((JPanel) mainPane.get(new ClientForm()));
        JStreamedTextArea output = find(JStreamedTextArea.class, 0);
        IndicatorPropertyPanel panel = find(IndicatorPropertyPanel.class, 0);
        // Getting the system clipboard throws HeadlessException without a display, so the
        // clipboard check runs only when one exists.
        boolean withClipboard = !GraphicsEnvironment.isHeadless();
        button("Copy java file path to clipboard").setSelected(withClipboard);

        // Convert without an MQL file
        find(FileChooserPanel.class, 1).filePathTextField.setText("");
        button("Convert").doClick();
        // The console text is the assertion message, so a failure shows the whole console.
        assertTrue(output.getText(), output.getText().contains("ERROR: Convertation failed. com.dalralix.converter.ConverterException: No MQL file found."));

        button("Clear console").doClick();
        assertEquals("", output.getText());

        // Index 1 picks the second FileChooserPanel in walk order.
        find(FileChooserPanel.class, 1).filePathTextField.setText(mql.getAbsolutePath());
        button("MQL Indicator").doClick();
        assertTrue(panel.isVisible());
        button("Recalculate all").doClick();
        panel.txtMaxCalculatedBars.setText("300");
        button("Convert").doClick();

        // The expected output is next to the input, with the same base name and a .java extension.
        String javaPath = new File(tmp.getRoot(), "MyIndicator.java").getPath();
        assertTrue(output.getText(), output.getText().contains("Convertation successful. Find the converted file at:\n" + javaPath));
        String java = new String(Files.readAllBytes(new File(javaPath).toPath()), StandardCharsets.UTF_8);
        // These expected values come from the one click on "Recalculate all" and the 300 typed
        // into the max-bars field above.
        assertTrue(java.contains("properties.setProperty(\"connector_recalculate_all\", \"false\");"));
        assertTrue(java.contains("properties.setProperty(\"connector_max_bars\", \"300\");"));
        // the printer's defaults no longer follow and override them
        assertFalse(java.contains("\"connector_max_bars\",\"500\""));
        if (withClipboard) {
            // Only meaningful because the copy option was selected earlier, and only when a
            // display is present.
            assertEquals(javaPath, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        }
    }
}
