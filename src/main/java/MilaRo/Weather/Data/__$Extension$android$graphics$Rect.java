/*
 * Returns a Rect's integer width and height as doubles; both come from edge differences, so an
 * inverted rect gives negative values.
 */
package MilaRo.Weather.Data;

import android.graphics.Rect;

public class __$Extension$android$graphics$Rect {
	public __$Extension$android$graphics$Rect() {
	}

	public static double getwidth__$mapped(Rect rect) {
		return rect.width();
	}

	public static double getheight__$mapped(Rect rect) {
		return rect.height();
	}

}
