/*
 * Holds a fixed, alphabetically ordered table of named java.awt.Color constants, each built once
 * when the interface is initialised. All entries except Yellow are made by passing a six-digit hex
 * string to ColorHelpers.colorFromHex; Yellow instead darkens the AWT built-in yellow. Several
 * names are spelling or case aliases that share one hex string, such as Gray and Grey. Callers
 * read the fields directly or through an implementing class, and as interface fields they are
 * implicitly public, static and final.
 */
package com.dalralix.converter.lib.helpers;

import com.dalralix.converter.helpers.ColorHelpers;

import java.awt.Color;

/**
 * Because these fields are Color objects rather than compile-time constants, the first read of any
 * one of them initialises the interface and runs every initializer below in textual order. A class
 * that merely implements IColor does not trigger this, since the interface declares no default
 * methods. If any colorFromHex call throws, initialisation fails with ExceptionInInitializerError,
 * and later reads give NoClassDefFoundError.
 */
public interface IColor {
	/**
	 * Every hex string in the table is exactly six hex digits, with no leading sign and no alpha
	 * pair. This is the only form the table uses, so new entries should follow it rather than rely
	 * on colorFromHex accepting other shapes.
	 */
	Color AliceBlue            = ColorHelpers.colorFromHex("F0F8FF");
	Color AntiqueWhite         = ColorHelpers.colorFromHex("FAEBD7");
	/**
	 * Aqua and Cyan are built from the same string, so they hold equal colours. Whether they are
	 * the same object depends on colorFromHex, so compare them with equals rather than ==.
	 */
	Color Aqua                 = ColorHelpers.colorFromHex("00FFFF");
	Color Aquamarine           = ColorHelpers.colorFromHex("7FFFD4");
	Color Azure                = ColorHelpers.colorFromHex("F0FFFF");
	Color Beige                = ColorHelpers.colorFromHex("F5F5DC");
	Color Bisque               = ColorHelpers.colorFromHex("FFE4C4");
	Color Black                = ColorHelpers.colorFromHex("000000");
	Color BlanchedAlmond       = ColorHelpers.colorFromHex("FFEBCD");
	Color Blue                 = ColorHelpers.colorFromHex("0000FF");
	Color BlueViolet           = ColorHelpers.colorFromHex("8A2BE2");
	Color Brown                = ColorHelpers.colorFromHex("A52A2A");
	Color BurlyWood            = ColorHelpers.colorFromHex("DEB887");
	Color CadetBlue            = ColorHelpers.colorFromHex("5F9EA0");
	Color Chartreuse           = ColorHelpers.colorFromHex("7FFF00");
	Color Chocolate            = ColorHelpers.colorFromHex("D2691E");
	Color Coral                = ColorHelpers.colorFromHex("FF7F50");
	Color CornflowerBlue       = ColorHelpers.colorFromHex("6495ED");
	Color Cornsilk             = ColorHelpers.colorFromHex("FFF8DC");
	Color Crimson              = ColorHelpers.colorFromHex("DC143C");
	Color Cyan                 = ColorHelpers.colorFromHex("00FFFF");
	Color DarkBlue             = ColorHelpers.colorFromHex("00008B");
	Color DarkCyan             = ColorHelpers.colorFromHex("008B8B");
	Color DarkGoldenrod        = ColorHelpers.colorFromHex("B8860B");
	Color DarkGray             = ColorHelpers.colorFromHex("A9A9A9");
	Color DarkGreen            = ColorHelpers.colorFromHex("006400");
	Color DarkKhaki            = ColorHelpers.colorFromHex("BDB76B");
	Color DarkMagenta          = ColorHelpers.colorFromHex("8B008B");
	Color DarkOliveGreen       = ColorHelpers.colorFromHex("556B2F");
	Color DarkOrange           = ColorHelpers.colorFromHex("FF8C00");
	Color DarkOrchid           = ColorHelpers.colorFromHex("9932CC");
	Color DarkRed              = ColorHelpers.colorFromHex("8B0000");
	Color DarkSalmon           = ColorHelpers.colorFromHex("E9967A");
	Color DarkSeaGreen         = ColorHelpers.colorFromHex("8FBC8F");
	Color DarkSlateBlue        = ColorHelpers.colorFromHex("483D8B");
	/**
	 * The Gray and Grey spellings are paired with identical strings for DarkSlateGray, DimGray,
	 * Gray, LightGray, LightSlateGray and SlateGray, while DarkGray has no Grey twin. Changing one
	 * spelling without its twin makes the aliases disagree.
	 */
	Color DarkSlateGray        = ColorHelpers.colorFromHex("2F4F4F");
	Color DarkSlateGrey        = ColorHelpers.colorFromHex("2F4F4F");
	Color DarkTurquoise        = ColorHelpers.colorFromHex("00CED1");
	Color DarkViolet           = ColorHelpers.colorFromHex("9400D3");
	Color DeepPink             = ColorHelpers.colorFromHex("FF1493");
	Color DeepSkyBlue          = ColorHelpers.colorFromHex("00BFFF");
	Color DimGray              = ColorHelpers.colorFromHex("696969");
	Color DimGrey              = ColorHelpers.colorFromHex("696969");
	Color DodgerBlue           = ColorHelpers.colorFromHex("1E90FF");
	Color FireBrick            = ColorHelpers.colorFromHex("B22222");
	Color FloralWhite          = ColorHelpers.colorFromHex("FFFAF0");
	Color ForestGreen          = ColorHelpers.colorFromHex("228B22");
	/**
	 * Fuchsia and Magenta share one string, so they are equal colours under two names.
	 */
	Color Fuchsia              = ColorHelpers.colorFromHex("FF00FF");
	Color Gainsboro            = ColorHelpers.colorFromHex("DCDCDC");
	Color GhostWhite           = ColorHelpers.colorFromHex("F8F8FF");
	Color Gold                 = ColorHelpers.colorFromHex("FFD700");
	/**
	 * GoldenRod and Goldenrod differ only in letter case. Java treats them as two distinct fields
	 * built from the same string, so callers compile with either spelling.
	 */
	Color GoldenRod            = ColorHelpers.colorFromHex("DAA520");
	Color Goldenrod            = ColorHelpers.colorFromHex("DAA520");
	Color Gray                 = ColorHelpers.colorFromHex("808080");
	Color Grey                 = ColorHelpers.colorFromHex("808080");
	Color Green                = ColorHelpers.colorFromHex("008000");
	Color GreenYellow          = ColorHelpers.colorFromHex("ADFF2F");
	Color Honeydew             = ColorHelpers.colorFromHex("F0FFF0");
	Color HotPink              = ColorHelpers.colorFromHex("FF69B4");
	Color IndianRed            = ColorHelpers.colorFromHex("CD5C5C");
	Color Indigo               = ColorHelpers.colorFromHex("4B0082");
	Color Ivory                = ColorHelpers.colorFromHex("FFFFF0");
	Color Khaki                = ColorHelpers.colorFromHex("F0E68C");
	Color Lavender             = ColorHelpers.colorFromHex("E6E6FA");
	Color LavenderBlush        = ColorHelpers.colorFromHex("FFF0F5");
	Color LawnGreen            = ColorHelpers.colorFromHex("7CFC00");
	Color LemonChiffon         = ColorHelpers.colorFromHex("FFFACD");
	Color LightBlue            = ColorHelpers.colorFromHex("ADD8E6");
	Color LightCoral           = ColorHelpers.colorFromHex("F08080");
	Color LightCyan            = ColorHelpers.colorFromHex("E0FFFF");
	/**
	 * LightGoldenrod and LightGoldenRodYellow share one string, so they are equal colours.
	 */
	Color LightGoldenrod       = ColorHelpers.colorFromHex("FAFAD2");
	Color LightGoldenRodYellow = ColorHelpers.colorFromHex("FAFAD2");
	Color LightGray            = ColorHelpers.colorFromHex("D3D3D3");
	Color LightGrey            = ColorHelpers.colorFromHex("D3D3D3");
	Color LightGreen           = ColorHelpers.colorFromHex("90EE90");
	Color LightPink            = ColorHelpers.colorFromHex("FFB6C1");
	Color LightSalmon          = ColorHelpers.colorFromHex("FFA07A");
	Color LightSeaGreen        = ColorHelpers.colorFromHex("20B2AA");
	Color LightSkyBlue         = ColorHelpers.colorFromHex("87CEFA");
	Color LightSlateGray       = ColorHelpers.colorFromHex("778899");
	Color LightSlateGrey       = ColorHelpers.colorFromHex("778899");
	Color LightSteelBlue       = ColorHelpers.colorFromHex("B0C4DE");
	Color LightYellow          = ColorHelpers.colorFromHex("FFFFE0");
	Color Lime                 = ColorHelpers.colorFromHex("00FF00");
	Color LimeGreen            = ColorHelpers.colorFromHex("32CD32");
	Color Linen                = ColorHelpers.colorFromHex("FAF0E6");
	Color Magenta              = ColorHelpers.colorFromHex("FF00FF");
	Color Maroon               = ColorHelpers.colorFromHex("800000");
	/**
	 * MediumAquaMarine and MediumAquamarine are case-only variants built from the same string.
	 * Editing one should be mirrored in the other.
	 */
	Color MediumAquaMarine     = ColorHelpers.colorFromHex("66CDAA");
	Color MediumAquamarine     = ColorHelpers.colorFromHex("66CDAA");
	Color MediumBlue           = ColorHelpers.colorFromHex("0000CD");
	Color MediumOrchid         = ColorHelpers.colorFromHex("BA55D3");
	Color MediumPurple         = ColorHelpers.colorFromHex("9370D8");
	Color MediumSeaGreen       = ColorHelpers.colorFromHex("3CB371");
	Color MediumSlateBlue      = ColorHelpers.colorFromHex("7B68EE");
	Color MediumSpringGreen    = ColorHelpers.colorFromHex("00FA9A");
	Color MediumTurquoise      = ColorHelpers.colorFromHex("48D1CC");
	Color MediumVioletRed      = ColorHelpers.colorFromHex("C71585");
	Color MidnightBlue         = ColorHelpers.colorFromHex("191970");
	Color MintCream            = ColorHelpers.colorFromHex("F5FFFA");
	Color MistyRose            = ColorHelpers.colorFromHex("FFE4E1");
	Color Moccasin             = ColorHelpers.colorFromHex("FFE4B5");
	Color NavajoWhite          = ColorHelpers.colorFromHex("FFDEAD");
	Color Navy                 = ColorHelpers.colorFromHex("000080");
	Color OldLace              = ColorHelpers.colorFromHex("FDF5E6");
	Color Olive                = ColorHelpers.colorFromHex("808000");
	Color OliveDrab            = ColorHelpers.colorFromHex("6B8E23");
	Color Orange               = ColorHelpers.colorFromHex("FFA500");
	Color OrangeRed            = ColorHelpers.colorFromHex("FF4500");
	Color Orchid               = ColorHelpers.colorFromHex("DA70D6");
	Color PaleGoldenrod        = ColorHelpers.colorFromHex("EEE8AA");
	Color PaleGreen            = ColorHelpers.colorFromHex("98FB98");
	Color PaleTurquoise        = ColorHelpers.colorFromHex("AFEEEE");
	Color PaleVioletRed        = ColorHelpers.colorFromHex("D87093");
	Color PapayaWhip           = ColorHelpers.colorFromHex("FFEFD5");
	Color PeachPuff            = ColorHelpers.colorFromHex("FFDAB9");
	Color Peru                 = ColorHelpers.colorFromHex("CD853F");
	Color Pink                 = ColorHelpers.colorFromHex("FFC0CB");
	Color Plum                 = ColorHelpers.colorFromHex("DDA0DD");
	Color PowderBlue           = ColorHelpers.colorFromHex("B0E0E6");
	Color Purple               = ColorHelpers.colorFromHex("800080");
	Color Red                  = ColorHelpers.colorFromHex("FF0000");
	Color RosyBrown            = ColorHelpers.colorFromHex("BC8F8F");
	Color RoyalBlue            = ColorHelpers.colorFromHex("4169E1");
	Color SaddleBrown          = ColorHelpers.colorFromHex("8B4513");
	Color Salmon               = ColorHelpers.colorFromHex("FA8072");
	Color SandyBrown           = ColorHelpers.colorFromHex("F4A460");
	Color SeaGreen             = ColorHelpers.colorFromHex("2E8B57");
	Color Seashell             = ColorHelpers.colorFromHex("FFF5EE");
	Color Sienna               = ColorHelpers.colorFromHex("A0522D");
	Color Silver               = ColorHelpers.colorFromHex("C0C0C0");
	Color SkyBlue              = ColorHelpers.colorFromHex("87CEEB");
	Color SlateBlue            = ColorHelpers.colorFromHex("6A5ACD");
	Color SlateGray            = ColorHelpers.colorFromHex("708090");
	Color SlateGrey            = ColorHelpers.colorFromHex("708090");
	Color Snow                 = ColorHelpers.colorFromHex("FFFAFA");
	Color SpringGreen          = ColorHelpers.colorFromHex("00FF7F");
	Color SteelBlue            = ColorHelpers.colorFromHex("4682B4");
	Color Tan                  = ColorHelpers.colorFromHex("D2B48C");
	Color Teal                 = ColorHelpers.colorFromHex("008080");
	Color Thistle              = ColorHelpers.colorFromHex("D8BFD8");
	Color Tomato               = ColorHelpers.colorFromHex("FF6347");
	Color Turquoise            = ColorHelpers.colorFromHex("40E0D0");
	Color Violet               = ColorHelpers.colorFromHex("EE82EE");
	Color Wheat                = ColorHelpers.colorFromHex("F5DEB3");
	Color White                = ColorHelpers.colorFromHex("FFFFFF");
	Color WhiteSmoke           = ColorHelpers.colorFromHex("F5F5F5");
	/**
	 * Yellow is the one entry not built from a hex string. Color.darker scales each channel by 0.7
	 * and truncates, so the built-in (255, 255, 0) becomes (178, 178, 0) with alpha kept. It
	 * therefore does not equal IWebColor.Yellow, which is 0xFFFF00.
	 */
	Color Yellow               = Color.YELLOW.darker();
	/**
	 * YellowGreen follows Yellow only alphabetically. It is hex-built like the rest and is
	 * unaffected by Yellow's darkening.
	 */
	Color YellowGreen          = ColorHelpers.colorFromHex("9ACD32");
}
