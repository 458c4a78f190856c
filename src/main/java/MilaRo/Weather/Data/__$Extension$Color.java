/*
 * Returns ARGB colors as long values under role and color names. Role getters such as label,
 * systemBackground, systemLink and the warning colors delegate to the base getters, so changing a
 * base color also changes every role that calls it.
 */
package MilaRo.Weather.Data;

import android.graphics.Color;

public class __$Extension$Color {
	public __$Extension$Color() {
	}

	public static long getblack() {
		// Color constants are int, and widening to long keeps the sign, so opaque black becomes a
		// negative long rather than 0xFF000000.
		return Color.BLACK;
	}

	public static long getsystemBackground() {
		return getwhite();
	}

	public static long getgray() {
		return Color.GRAY;
	}

	public static long getsystemLink() {
		return getblue();
	}

	public static long getorange() {
		return Color.rgb(255, 128, 0);
	}

	public static long getlightGray() {
		return Color.rgb(192, 192, 192);
	}

	public static long getwhite() {
		return Color.WHITE;
	}

	public static long getpurple() {
		// Full red and blue with no green; Color.rgb always sets alpha to 255.
		return Color.rgb(255, 0, 255);
	}

	public static long getorangeWarning() {
		return Color.rgb(255, 160, 0);
	}

	public static long getgreenWarning() {
		return getgreen();
	}

	public static long getredWarning() {
		return Color.rgb(255, 128, 128);
	}

	public static long getdisabledLabel() {
		return getgray();
	}

	public static long getmaroon() {
		return Color.rgb(114, 0, 34);
	}

	public static long getyellowWarning() {
		return getyellow();
	}

	public static long getlabel() {
		return getblack();
	}

	public static long getgreen() {
		return Color.GREEN;
	}

	public static long getred() {
		return Color.RED;
	}

	public static long getblue() {
		return Color.BLUE;
	}

	public static long getyellow() {
		return Color.YELLOW;
	}

	public static long getpinkWarning() {
		return Color.rgb(255, 128, 192);
	}
}
