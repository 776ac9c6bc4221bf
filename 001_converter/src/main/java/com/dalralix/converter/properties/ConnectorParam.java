/*
 * Immutable name and value pair for one connector parameter, plus a file chooser type.
 */
package com.dalralix.converter.properties;

public class ConnectorParam implements IConnectorParam {

    private final String name;
    private final Object value;
    private final int fileChooserType;
    
    public ConnectorParam(String name, Object value) {
        // Defaults the file chooser type to 0, the same default that Property.fileChooserMode
        // uses.
        this (name, value, 0);
    }

    public ConnectorParam(String name, Object value, int fileChooserType) {
        super();
        this.name = name;
        this.value = value;
        this.fileChooserType = fileChooserType;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int getFileChooserType() {
        return fileChooserType;
    }
}
