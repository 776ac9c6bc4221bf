/*
 * Shows a text in a borderless pale-yellow window at a given screen point. showInfo turns newlines
 * into HTML line breaks for a centered JLabel, sizes the window from font metrics of the stored
 * text, and then shows it. hideInfo only hides the window.
 */
package com.dalralix.converter.client;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;

/**
 * Small undecorated window that shows a (possibly multi-line) text.
 */
public class InfoWindow extends JWindow {
  String text = "";
  public InfoWindow(String text) {
	  this.text = text;
  }

  public void showInfo(int x, int y) {
    JPanel content = (JPanel)getContentPane();
    content.setBackground(new Color(250, 250, 210));

    JLabel textLabel = new JLabel(convertToMultiline(text), JLabel.CENTER);

    Dimension dimension = getPreferredSize(textLabel);
    int width = (int)dimension.getWidth();
    int height = (int)dimension.getHeight();
    setBounds(x, y, width, height);
    setLayout(new FlowLayout(FlowLayout.LEFT));
    
    content.add(textLabel);
    content.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));

    setVisible(true);
  }
  
  public void hideInfo() {
	  this.setVisible(false);	  
  }
  
  public Dimension getPreferredSize(JComponent c){
	  FontMetrics fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(c.getFont());
	  int width, height =0;
	  String[] lines=text.split("\n");
	  width = 20;
	  for(String line: lines)  {
	      int w = SwingUtilities.computeStringWidth(fontMetrics,line);
	      width = (width < w)?w:width;
	  }  
	  height = fontMetrics.getHeight() * lines.length;
	  return new Dimension(width + 10, height + 10); 
	  }
  
  public static String convertToMultiline(String orig)
  {
      // The leading html tag makes JLabel render the br tags, so "a\nb" becomes "<html>a<br>b".
      return "<html>" + orig.replaceAll("\n", "<br>");
  }

  private void showAndExit() {
    showInfo(100, 100);  
    try { Thread.sleep(5000); } catch (InterruptedException ex) {ex.printStackTrace();}
    hideInfo();
    System.exit(0);
  }

  public static void main(String[] args) {
    InfoWindow splash = new InfoWindow("Test text \n next line");
    splash.showAndExit();
  }
}
