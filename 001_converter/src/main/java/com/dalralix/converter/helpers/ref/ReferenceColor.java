/*
 * Passes an AWT Color by reference between converted functions.
 */
package com.dalralix.converter.helpers.ref;

import java.awt.Color;

/**
 * By-reference color.
 */
public class ReferenceColor extends Reference {

    public ReferenceColor(Color initialValue) {
        super(initialValue);
    }

    @Override
    public Color get() {
        // Holds null or a Color; any other value fails this cast.
        return (Color) super.get();
    }
}
