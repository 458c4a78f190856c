/*
 * Static helpers for Android bitmaps: one draws a bitmap through a zero-saturation color filter
 * into a new RGB_565 bitmap to make a gray copy, and the other encodes a bitmap as JPEG and wraps
 * the bytes in a Binary.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Binary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

public class __$Extension$BitmapImage {
	public __$Extension$BitmapImage() {
	}

	/**
	 * Casting to the unchecked type parameter lets any Throwable, checked or not, be thrown
	 * without a throws clause; the RuntimeException return type only lets callers write throw
	 * rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
		throw (T)exception;
	}

	public static Bitmap getgrayScale__$mapped(Bitmap source) {
		int width, height;
		height = source.getHeight();
		width = source.getWidth();

		// RGB_565 stores no alpha, so any transparency in the source is lost in the copy.
		Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
		Canvas c = new Canvas(bmpGrayscale);
		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();
		// With saturation 0, each pixel's red, green and blue are replaced by one weighted
		// luminance value, which gives a gray pixel.
		cm.setSaturation(0);
		ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(f);
		c.drawBitmap(source, 0, 0, paint);
		return bmpGrayscale;
	}

	public static Binary jpegData__$mapped(Bitmap image) {
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

			Binary result;
			try {
				// Quality 100 is the highest JPEG setting; the finally block closes the stream
				// even if compress throws.
				image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
				result = new Binary(byteArrayOutputStream.toByteArray());
			} finally {
				byteArrayOutputStream.close();
			}

			return result;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
}
