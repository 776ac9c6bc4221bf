package com.dalralix.converter.helpers;

import java.awt.Color;

public class ColorHelpers {

    /**
     * Parses six hex digits in RRGGBB order without '#', e.g. "F0F8FF" gives (240, 248, 255).
     * Never throws, because it runs in interface constant initializers; bad text gives black.
     */
    public static Color colorFromHex(String rrggbb) {
        try {
            // Color(int) keeps only the low 24 bits and is always opaque, so a seventh digit is
            // ignored.
            return new Color(Integer.parseInt(rrggbb, 16));
        } catch (NumberFormatException e) {
            return Color.BLACK;
        }
    }
}
