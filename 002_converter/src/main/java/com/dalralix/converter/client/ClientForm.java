/*
 * Builds the Swing converter window and wires it to ConverterManager. The window holds two file
 * rows, strategy/indicator radio buttons, an indicator options panel shown only for indicators,
 * Convert and Clear buttons, a clipboard checkbox and a read-only console. The manager prints
 * through a PrintStream over the console's output stream, so its notices and stack traces land in
 * the window. ConverterExceptions from a conversion are written there with an ERROR prefix. launch
 * schedules createAndShowGUI on the event dispatch thread, and that method builds its own
 * ClientForm and frames that instance's mainPane.
 */
package com.dalralix.converter.client;

import com.dalralix.converter.ConverterException;
import com.dalralix.converter.ConverterManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ClientForm {


    /**
     * The default paths are relative; FileChooserPanel looks for them in the working directory
     * first, and the field stays empty if neither lookup finds the file.
     */
    private FileChooserPanel connnectorJarPanel = new FileChooserPanel("Connector jar","libs\\MQL4Connector-2.6.38.5.jar");
    private FileChooserPanel mqlFilePanel = new FileChooserPanel("MQL file","examples\\MT4 indicators\\woodyFix.mq4");
    /**
     * Created later in the constructor; the listener below reads it only when the selection
     * changes, which happens after construction.
     */
    private IndicatorPropertyPanel indicatorPropertyPanel;
    private JPanel mainPane = new JPanel();
    private JStreamedTextArea output;
    private JRadioButton rbStrategy;
    private JRadioButton rbIndicator;
    private JCheckBox chbCopyToClipboard;

    private ConverterManager converterManager;

    public ClientForm() {
        mainPane.setLayout(new BoxLayout(mainPane, BoxLayout.PAGE_AXIS));
        mainPane.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
        mainPane.add(Box.createRigidArea(new Dimension(0, 5)));
        mainPane.add(connnectorJarPanel);
        mainPane.add(Box.createRigidArea(new Dimension(0, 5)));
        mainPane.add(mqlFilePanel);
        mainPane.add(Box.createRigidArea(new Dimension(0, 5)));

        // Panel for radio buttons
        JPanel rbPanel = new JPanel();
        rbPanel.setLayout(new FlowLayout(FlowLayout.LEADING));

        ButtonGroup rbGroup = new ButtonGroup();
        rbStrategy = new JRadioButton();
        rbStrategy.setText("MQL Strategy");
        rbStrategy.setSelected(true);
        rbGroup.add(rbStrategy);
        rbIndicator = new JRadioButton();
        rbIndicator.setText("MQL Indicator");
        rbGroup.add(rbIndicator);

        // Only the indicator button has a listener. The ButtonGroup deselects it when Strategy is
        // chosen, which also fires this listener, so both directions update the panel.
        rbIndicator.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                indicatorPropertyPanel.setVisible(rbIndicator.isSelected());
            }
        });
        rbPanel.add(rbStrategy);
        rbPanel.add(rbIndicator);
        mainPane.add(rbPanel);

        mainPane.add(Box.createRigidArea(new Dimension(0, 5)));

        indicatorPropertyPanel = new IndicatorPropertyPanel("Indicator properties","...");
        mainPane.add(indicatorPropertyPanel);

        mainPane.add(Box.createRigidArea(new Dimension(0, 5)));

        // Panel for buttons
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));

        JButton btnConvert = new JButton("Convert");
        btnConvert.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    // getFile returns null for a path that does not exist. For the MQL file,
                    // convert then throws "No MQL file found."; a null jar just means no @Library
                    // annotation.
                    converterManager.convert(
                            mqlFilePanel.getFile (),
                            connnectorJarPanel.getFile (),
                            isStrategyConvertation (),
                            getCopyPathToClipboard(),
                            getIndicatorPropertyString ()
                    );
                } catch (ConverterException ce){
                    // ConverterException is the only exception caught here; convert's own failures
                    // inside the engine are printed by ConverterManager as stack traces instead.
                    printError (ce);
                }
            }
        });

        JButton btnClear = new JButton("Clear console");
        btnClear.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                output.setText("");
            }
        });

        chbCopyToClipboard = new JCheckBox("Copy java file path to clipboard");
        chbCopyToClipboard.setSelected(true);

        buttonPanel.add(btnConvert);
        buttonPanel.add(btnClear);
        buttonPanel.add(chbCopyToClipboard);
        mainPane.add(buttonPanel);

        mainPane.add(Box.createGlue());

        // This must be created before the manager at the end of the constructor, which wraps its
        // output stream.
        output = new JStreamedTextArea(100,100);
        output.setEditable(false);

        JScrollPane outputPanel = new JScrollPane(output);
        outputPanel.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        outputPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        outputPanel.setBorder(
                BorderFactory.createTitledBorder(
                        BorderFactory.createLineBorder(Color.black), "Converter output", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.ABOVE_TOP));
        mainPane.add(outputPanel);
        mainPane.add(Box.createGlue());

        // Sets the starting visibility, since the listener only reacts to later changes; with
        // Strategy preselected, the panel starts hidden.
        indicatorPropertyPanel.setVisible(rbIndicator.isSelected());

        // Every later message from this manager goes to the console text area.
        converterManager = new ConverterManager(new PrintStream(output.getOutputStream()));
    }

    /**
     * returns true if MQL Strategy is chosen
     */
    private boolean isStrategyConvertation(){
        return rbStrategy.isSelected();
    }

    private boolean getCopyPathToClipboard() {
        return chbCopyToClipboard.isSelected();
    }

    private String getIndicatorPropertyString() {
        return indicatorPropertyPanel.getPropertyString();
    }

    /**
     * Print error message to output
     */
    private void printError (Object o){
        print("ERROR: Convertation failed. " + o);
    }

    private void print (Object o){
        try {
            // Writes the platform-default bytes of the text plus a newline. If the write fails,
            // the whole console is replaced by the error text.
            output.getOutputStream().write((o+"\n").toString().getBytes());
        } catch (IOException e) {
            output.setText(e.toString());
        }
    }

    /**
     *  Create the GUI and show it.  For thread safety,
     *  this method is invoked from the
     *  event dispatch thread.
     */
    private static void createAndShowGUI() {
        JFrame frame = new JFrame("MQL Converter");

        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        // The width is capped at 1000 and leaves at least 200 pixels of screen. On a 1920x1080
        // screen: width 1000, x = 460, y = (1080 - 400) / 2 = 340. On a 1024-wide screen the width
        // is 824.
        int width = Math.min(screen.width - 200, 1000);
        int height = 400;
        int x = (screen.width - width) / 2;
        int y = (screen.height - height) / 2;
        frame.setBounds(x, y, width, height);
        // This is a new form, separate from the instance whose launch was called.
        ClientForm clientForm = new ClientForm();
        clientForm.mainPane.setOpaque(true); //content panes must be opaque
        clientForm.mainPane.setPreferredSize(new Dimension(width, height));
        frame.setContentPane(clientForm.mainPane);
        frame.pack();
        frame.setVisible(true);
    }

    /**
     * Returns at once; the window is built later on the event dispatch thread, and the args are
     * not read.
     */
    public void launch(String[] args) {
        /**
         * Schedule a job for the event dispatch thread:
         * creating and showing this application's GUI.
         */
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI();
            }
        });
    }

}
