/*
 * A titled row with a path text field and a "..." button that opens a file chooser. The chooser
 * starts at the current path if that file exists. An approved choice writes the file's absolute
 * path into the field. The field's text is the panel's only state. getFile turns it into a File
 * only when that path exists at the moment of the call. An optional default path is tried under
 * the working directory first, then as given.
 */
package com.dalralix.converter.client;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FileChooserPanel extends JPanel {
    JFileChooser fc;
    JTextField filePathTextField;

    FileChooserPanel(String title){
        this(title, null);
    }

    FileChooserPanel(String title, String defaultFilePath) {

        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), BorderFactory.createEmptyBorder(5, 5, 5, 5)));
        fc = new JFileChooser();
        JButton btn = new JButton("...");
        filePathTextField = new JTextField();
        // Only the width of 20 is meant here; the height comes from the button's current size.
        btn.setPreferredSize(new Dimension(20, btn.getHeight()));
        btn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Only an existing file is preselected; typed paths that do not exist leave the
                // chooser at its last location.
                if (getFile() != null)
                    fc.setSelectedFile(getFile());
                int returnVal = fc.showOpenDialog(FileChooserPanel.this);
                if (returnVal == JFileChooser.APPROVE_OPTION) {
                    File file = fc.getSelectedFile();
                    if (file != null)
                        filePathTextField.setText(file.getAbsolutePath());
                }
            }
        });

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.PAGE_AXIS));
        buttonPanel.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        buttonPanel.add(btn);

        JPanel textFieldPanel = new JPanel();
        textFieldPanel.setLayout(new BoxLayout(textFieldPanel, BoxLayout.PAGE_AXIS));
        textFieldPanel.add(filePathTextField);
        textFieldPanel.add(Box.createHorizontalStrut(100));

        setLayout(new BoxLayout(FileChooserPanel.this, BoxLayout.LINE_AXIS));

        add(textFieldPanel);
        add(buttonPanel);

        // look for defaultFilePath in working directory first, and then at the defautlt directory
        if (defaultFilePath != null) {
            // new File("").getAbsolutePath() is the working directory. With working directory
            // /home/u and default libs/x.jar, this checks /home/u/libs/x.jar before libs/x.jar.
            String altPath = new File("").getAbsolutePath() + File.separator + defaultFilePath;
            File file = new File(altPath);
            File defaultFile = new File(defaultFilePath);

            // If neither candidate exists, the field stays empty and getFile returns null.
            if (file.exists()){
                filePathTextField.setText(file.getAbsolutePath());
            } else if (defaultFile.exists()){
                filePathTextField.setText(defaultFile.getAbsolutePath());
            }
        }

        // Aligning
        buttonPanel.setAlignmentY(TOP_ALIGNMENT);
        textFieldPanel.setAlignmentY(TOP_ALIGNMENT);
    }

    public String getPath(){
        return filePathTextField.getText();
    }

    public File getFile () {
        // The text is checked on every call, so typed paths count too. Empty text gives new
        // File(""), which does not exist, so the result is null.
        return new File(getPath()).exists() ? new File(getPath()) : null;
    }
}
