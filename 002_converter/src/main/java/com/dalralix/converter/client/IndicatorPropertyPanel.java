package com.dalralix.converter.client;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Collects three indicator settings and renders them as Java source lines through
 * getPropertyString. ClientForm passes that text to ConverterManager, which inserts it before the
 * first properties.setProperty call of a converted indicator. Before inserting, ConverterManager
 * removes the converter's own default lines for the same keys. Both checkboxes start checked and
 * the bar limit starts at "500". Three controls show a hover InfoWindow placed from their summed
 * container offsets.
 */
public class IndicatorPropertyPanel extends JPanel {
    JCheckBox chbRecalulateAll;
    JCheckBox chbCalculateOncePerBar;
    JTextField txtMaxCalculatedBars;
    JLabel lblMaxCalculatedBars;

    IndicatorPropertyPanel(String title){
        this(title, null);
    }

    IndicatorPropertyPanel(String title, String defaultFilePath) {

        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), BorderFactory.createEmptyBorder(2, 2, 2, 2)));
        chbRecalulateAll = new JCheckBox("Recalculate all");
        addInfoWindow(chbRecalulateAll, "Causes the indicator to recalculate and redraw on every tick.\nFor better performance select \"Calculate once per bar\" and \"Max calculated bars\" &lt= 500 with this option.");
        chbRecalulateAll.setSelected(true);
        chbCalculateOncePerBar = new JCheckBox("Calculate once per bar");
        addInfoWindow(chbCalculateOncePerBar, "Optimization option. Causes the indicator to calculate only once per bar.");
        chbCalculateOncePerBar.setSelected(true);
        lblMaxCalculatedBars = new JLabel("Max calculated bars:");
        addInfoWindow(lblMaxCalculatedBars, "Optimization option. Causes the indicator to calculate only over a particular number of last bars.\nIn order to receive calculation results over unlimited amount of bars, select 4000.");
        txtMaxCalculatedBars = new JTextField("500");
        // A fixed 50x20 size sets the field's width under FlowLayout, which lays components out at
        // their preferred size.
        Dimension dim = new Dimension(50, 20);
        txtMaxCalculatedBars.setMinimumSize(dim);
        txtMaxCalculatedBars.setPreferredSize(dim);
        txtMaxCalculatedBars.setHorizontalAlignment(SwingConstants.RIGHT);

        JPanel contentPanel = new JPanel();
        contentPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
        contentPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        contentPanel.add(chbRecalulateAll);
        contentPanel.add(chbCalculateOncePerBar);
        contentPanel.add(lblMaxCalculatedBars);
        contentPanel.add(txtMaxCalculatedBars);

        setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
        add(contentPanel);

        // Aligning
        contentPanel.setAlignmentY(TOP_ALIGNMENT);
    }

    /**
     * Attaches hover help to one component; each call gets its own listener and its own lazily
     * built window.
     */
    private void addInfoWindow (final JComponent component, final String text){
        component.addMouseListener(new MouseAdapter(){

            // Created on the first mouse entry and reused on later entries.
            InfoWindow infoWindow;

            @Override
            public void mouseEntered(MouseEvent e) {
                if (infoWindow == null){
                    infoWindow = new InfoWindow (text);
                }
                // Shows the help 10 pixels right of and 20 pixels below the component's summed
                // position; a component whose offsets total (300, 150) gets its help at (310,
                // 170).
                int x = getAbsoluteX(component) + 10;
                int y = getAbsoluteY(component) + 20;
                infoWindow.showInfo(x, y);
            }
            @Override
            public void mouseExited(MouseEvent e) {
                if (infoWindow != null){
                    infoWindow.hideInfo();
                }
            }

            // Adds the component's x offset and each ancestor's, up to the top-level window. The
            // loop ends when getParent returns null, because null fails the instanceof test. For a
            // label at 120 inside panels at 5 and 7, in a frame at screen x 400, the sum is 532.
            private int getAbsoluteX (Component component) {
                int result = component.getX();
                for (component = component.getParent() instanceof Component ?
                        (Component)component.getParent() : null; component != null;
                     component = component.getParent() instanceof Component ?
                             (Component)component.getParent() : null) {
                    result += component.getX();
                }
                return result;
            }
            // Same walk as getAbsoluteX, summing y offsets.
            private int getAbsoluteY (Component component) {
                int result = component.getY();
                for (component = component.getParent() instanceof Component ?
                        (Component)component.getParent() : null; component != null;
                     component = component.getParent() instanceof Component ?
                             (Component)component.getParent() : null) {
                    result += component.getY();
                }
                return result;
            }
        });
    }

    /**
     * Produces text such as properties.setProperty("connector_max_bars", "500"); for each key,
     * with the booleans written as "true" or "false". The bar count is copied exactly as typed.
     * The leading blank lines are later squeezed by ConverterManager's duplicate-newline removal.
     */
    public String getPropertyString () {
        String result =
                "\n\n" +"properties.setProperty(\"connector_recalculate_all\", \""+ getRecalculateAll() +"\");" +
                        "\nproperties.setProperty(\"connector_calculate_once_per_bar\", \""+ getCalculateOncePerBar() +"\");" +
                        "\nproperties.setProperty(\"connector_max_bars\", \""+ maxCalculatedBars() +"\");" +
                        "\n";
        return result;
    }

    private boolean getRecalculateAll () {
        return chbRecalulateAll.isSelected();
    }

    private boolean getCalculateOncePerBar (){
        return chbCalculateOncePerBar.isSelected();
    }

    /**
     * Returns the raw field text, not a parsed number.
     */
    private String maxCalculatedBars () {
        return txtMaxCalculatedBars.getText();
    }
}
