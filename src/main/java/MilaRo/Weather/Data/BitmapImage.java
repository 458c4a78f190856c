/*
 * Holds one private Bitmap; its private constructor blocks outside instantiation.
 */
package MilaRo.Weather.Data;

import android.graphics.Bitmap;

final class BitmapImage {

    private Bitmap value;

    private BitmapImage() {
    }

}
