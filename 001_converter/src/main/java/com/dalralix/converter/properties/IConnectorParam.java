/*
 * Read-only view of one connector parameter: its name, value and file chooser type.
 */
package com.dalralix.converter.properties;

public interface IConnectorParam {
    String getName();

    Object getValue();

    int getFileChooserType();
}
