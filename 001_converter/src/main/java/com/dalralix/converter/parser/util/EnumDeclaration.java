package com.dalralix.converter.parser.util;

/**
 * Represents an enum declaration whose whole text is kept as a String.
 */
public class EnumDeclaration extends Declaration {
   
    /** 
     * @param enumBody
     */
    public EnumDeclaration(String enumBody){
        // A null argument is stored as is and then returned by startText.
        this.enumBody = enumBody;
    }
    
    /**
     * no args constructor
     */
    public EnumDeclaration(){
        
    }
    
    /**
     * Text of the enum declaration, may be set later with setEnumBody.
     */
    private String enumBody = "";
    
    
    @Override
    public String endText() {
        return "";
    }
    
    /**
     * @see Declaration#startText()
     */
    @Override
    public String startText() {
        StringBuilder buf = new StringBuilder();
        // The whole enum text goes out as the start, and endText adds nothing after it.
        return enumBody;
    }
    
    /**
     * setter for String representation of enum declaration, which will be inserted into output text
     * @param enumBody
     */
    public void setEnumBody(String enumBody) {
        this.enumBody = enumBody;
    }


}
