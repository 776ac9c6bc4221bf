/*
 * Lists named web colours as packed 0xRRGGBB integers, grouped roughly by hue from reds and pinks
 * through oranges, yellows, purples, greens, cyans, blues and browns to whites and grays. Unlike
 * IColor, the values are plain int compile-time constants, so no helper runs and nothing is
 * allocated. Callers turn a value into a colour themselves, for example with new Color(int). Some
 * names are aliases with equal values, such as Fuchsia and Magenta.
 */
package com.dalralix.converter.lib.helpers;

/**
 * Every field is a static final int initialised with a literal, so the compiler copies each value
 * into the classes that use it. Changing a value here has no effect on callers that are already
 * compiled until they are recompiled too.
 */
public interface IWebColor {
	/**
	 * Each value carries only red, green and blue bytes, with the top byte zero. Worked example:
	 * 0xCD5C5C gives red 0xCD = 205, green 0x5C = 92 and blue 0x5C = 92. Passing it to new
	 * Color(int) yields an opaque colour, but new Color(int, true) would read the zero top byte as
	 * alpha 0 and make it fully transparent.
	 */
	public static final int IndianRed				= 0xCD5C5C;
	public static final int LightCoral				= 0xF08080;
	public static final int Salmon					= 0xFA8072;
	public static final int DarkSalmon				= 0xE9967A;
	public static final int LightSalmon				= 0xFFA07A;
	public static final int Crimson					= 0xDC143C;
	public static final int Red						= 0xFF0000;
	public static final int FireBrick				= 0xB22222;
	public static final int DarkRed					= 0x8B0000;
	public static final int Pink					= 0xFFC0CB;
	public static final int LightPink				= 0xFFB6C1;
	public static final int HotPink					= 0xFF69B4;
	public static final int DeepPink				= 0xFF1493;
	public static final int MediumVioletRed			= 0xC71585;
	public static final int PaleVioletRed			= 0xDB7093;
	public static final int Coral					= 0xFF7F50;
	public static final int Tomato					= 0xFF6347;
	public static final int OrangeRed				= 0xFF4500;
	public static final int DarkOrange				= 0xFF8C00;
	public static final int Orange					= 0xFFA500;
	public static final int Gold					= 0xFFD700;
	/**
	 * Yellow here is the full-intensity value, not the darkened colour held by IColor.Yellow, so
	 * the two tables disagree for this name.
	 */
	public static final int Yellow					= 0xFFFF00;
	public static final int LightYellow				= 0xFFFFE0;
	public static final int LemonChiffon			= 0xFFFACD;
	public static final int LightGoldenrod			= 0xFAFAD2;
	/**
	 * LightGoldenrod and LightGoldenrodYellow are both 0xFAFAD2, so they are two names for one
	 * value.
	 */
	public static final int LightGoldenrodYellow	= 0xFAFAD2;
	public static final int PapayaWhip				= 0xFFEFD5;
	public static final int Moccasin				= 0xFFE4B5;
	public static final int PeachPuff				= 0xFFDAB9;
	public static final int PaleGoldenrod			= 0xEEE8AA;
	public static final int Khaki					= 0xF0E68C;
	public static final int DarkKhaki				= 0xBDB76B;
	public static final int Lavender				= 0xE6E6FA;
	public static final int Thistle					= 0xD8BFD8;
	public static final int Plum					= 0xDDA0DD;
	public static final int Violet					= 0xEE82EE;
	public static final int Orchid					= 0xDA70D6;
	/**
	 * Fuchsia and Magenta are equal, as are Aqua and Cyan and the LightGray and LightGrey pair.
	 * Case labels must be distinct, so a switch over these ints cannot list both names of a pair.
	 * A lookup from value back to name cannot tell the two names apart either.
	 */
	public static final int Fuchsia					= 0xFF00FF;
	public static final int Magenta					= 0xFF00FF;
	public static final int MediumOrchid			= 0xBA55D3;
	public static final int MediumPurple			= 0x9370DB;
	/**
	 * Amethyst has no counterpart field in IColor, so code that maps between the two tables by
	 * name needs a fallback for it.
	 */
	public static final int Amethyst				= 0x9966CC;
	public static final int BlueViolet				= 0x8A2BE2;
	public static final int DarkViolet				= 0x9400D3;
	public static final int DarkOrchid				= 0x9932CC;
	public static final int DarkMagenta				= 0x8B008B;
	public static final int Purple					= 0x800080;
	public static final int Indigo					= 0x4B0082;
	public static final int SlateBlue				= 0x6A5ACD;
	public static final int DarkSlateBlue			= 0x483D8B;
	public static final int MediumSlateBlue			= 0x7B68EE;
	public static final int GreenYellow				= 0xADFF2F;
	public static final int Chartreuse				= 0x7FFF00;
	public static final int LawnGreen				= 0x7CFC00;
	public static final int Lime					= 0x00FF00;
	public static final int LimeGreen				= 0x32CD32;
	public static final int PaleGreen				= 0x98FB98;
	public static final int LightGreen				= 0x90EE90;
	public static final int MediumSpringGreen		= 0x00FA9A;
	public static final int SpringGreen				= 0x00FF7F;
	public static final int MediumSeaGreen			= 0x3CB371;
	public static final int SeaGreen				= 0x2E8B57;
	public static final int ForestGreen				= 0x228B22;
	public static final int Green					= 0x008000;
	public static final int DarkGreen				= 0x006400;
	public static final int YellowGreen				= 0x9ACD32;
	public static final int OliveDrab				= 0x6B8E23;
	public static final int Olive					= 0x808000;
	public static final int DarkOliveGreen			= 0x556B2F;
	public static final int MediumAquamarine		= 0x66CDAA;
	public static final int DarkSeaGreen			= 0x8FBC8F;
	public static final int LightSeaGreen			= 0x20B2AA;
	public static final int DarkCyan				= 0x008B8B;
	public static final int Teal					= 0x008080;
	public static final int Aqua					= 0x00FFFF;
	public static final int Cyan					= 0x00FFFF;
	public static final int LightCyan				= 0xE0FFFF;
	public static final int PaleTurquoise			= 0xAFEEEE;
	public static final int Aquamarine				= 0x7FFFD4;
	public static final int Turquoise				= 0x40E0D0;
	public static final int MediumTurquoise			= 0x48D1CC;
	public static final int DarkTurquoise			= 0x00CED1;
	public static final int CadetBlue				= 0x5F9EA0;
	public static final int SteelBlue				= 0x4682B4;
	public static final int LightSteelBlue			= 0xB0C4DE;
	public static final int PowderBlue				= 0xB0E0E6;
	public static final int LightBlue				= 0xADD8E6;
	public static final int SkyBlue					= 0x87CEEB;
	public static final int LightSkyBlue			= 0x87CEFA;
	public static final int DeepSkyBlue				= 0x00BFFF;
	public static final int DodgerBlue				= 0x1E90FF;
	public static final int CornflowerBlue			= 0x6495ED;
	public static final int RoyalBlue				= 0x4169E1;
	public static final int Blue					= 0x0000FF;
	public static final int MediumBlue				= 0x0000CD;
	public static final int DarkBlue				= 0x00008B;
	public static final int Navy					= 0x000080;
	public static final int MidnightBlue			= 0x191970;
	public static final int Cornsilk				= 0xFFF8DC;
	public static final int BlanchedAlmond			= 0xFFEBCD;
	public static final int Bisque					= 0xFFE4C4;
	public static final int NavajoWhite				= 0xFFDEAD;
	public static final int Wheat					= 0xF5DEB3;
	public static final int BurlyWood				= 0xDEB887;
	public static final int Tan						= 0xD2B48C;
	public static final int RosyBrown				= 0xBC8F8F;
	public static final int SandyBrown				= 0xF4A460;
	public static final int Goldenrod				= 0xDAA520;
	public static final int DarkGoldenrod			= 0xB8860B;
	public static final int Peru					= 0xCD853F;
	public static final int Chocolate				= 0xD2691E;
	public static final int SaddleBrown				= 0x8B4513;
	public static final int Sienna					= 0xA0522D;
	public static final int Brown					= 0xA52A2A;
	public static final int Maroon					= 0x800000;
	public static final int White					= 0xFFFFFF;
	public static final int Snow					= 0xFFFAFA;
	public static final int Honeydew				= 0xF0FFF0;
	public static final int MintCream				= 0xF5FFFA;
	public static final int Azure					= 0xF0FFFF;
	public static final int AliceBlue				= 0xF0F8FF;
	public static final int GhostWhite				= 0xF8F8FF;
	public static final int WhiteSmoke				= 0xF5F5F5;
	public static final int Seashell				= 0xFFF5EE;
	public static final int Beige					= 0xF5F5DC;
	public static final int OldLace					= 0xFDF5E6;
	public static final int FloralWhite				= 0xFFFAF0;
	public static final int Ivory					= 0xFFFFF0;
	public static final int AntiqueWhite			= 0xFAEBD7;
	public static final int Linen					= 0xFAF0E6;
	public static final int LavenderBlush			= 0xFFF0F5;
	public static final int MistyRose				= 0xFFE4E1;
	public static final int Gainsboro				= 0xDCDCDC;
	public static final int LightGray				= 0xD3D3D3;
	/**
	 * Only LightGray has a Grey spelling in this table. DarkGray, DimGray, Gray and the slate
	 * grays appear under the Gray spelling alone, unlike in IColor.
	 */
	public static final int LightGrey				= 0xD3D3D3;
	public static final int Silver					= 0xC0C0C0;
	public static final int DarkGray				= 0xA9A9A9;
	public static final int Gray					= 0x808080;
	public static final int DimGray					= 0x696969;
	public static final int LightSlateGray			= 0x778899;
	public static final int SlateGray				= 0x708090;
	public static final int DarkSlateGray			= 0x2F4F4F;
	/**
	 * Black is 0, the same value an unset int field holds by default, so a zero alone cannot show
	 * whether black was chosen.
	 */
	public static final int Black					= 0x000000;
}
