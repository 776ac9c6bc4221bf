/*
 * A read-only monospaced text area that is also an OutputStream sink: bytes written to the stream
 * from getOutputStream are appended to the shown text.
 */
package com.dalralix.converter.client;

import java.awt.Dimension;
import java.awt.Font;
import java.io.OutputStream;

import javax.swing.JTextArea;

@SuppressWarnings("serial")
public class JStreamedTextArea extends JTextArea{
	OutputStream outputStream = new TextAreaOutputStream();
	public  JStreamedTextArea(int rows, int columns) {
		super("", rows, columns);
		setEditable(false);
		setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
	}
	public OutputStream getOutputStream() {
		return outputStream;
	}
	
    class TextAreaOutputStream extends OutputStream { 
        public void write(int b) { 
          // Append to end of the JTextArea 
          b &= 0xFF; 
          char c = (char) b; 
          append(String.valueOf(c));
        }
        
        public void write(byte[] b, int offset, int length) { 
            // Append to end of the JTextArea 
        	append(new String(b, offset, length));

          }
      } 
    
    public Dimension getMinimumSize() {
        return new Dimension(6*12,200);
    }
    
    public Dimension getPreferredSize() {
        return new Dimension(60*12,getLineCount()*12);
    }
   
    
	
}
