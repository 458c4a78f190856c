/*
 * Holds a Drawable; the private constructor allows creation only from inside the class.
 */
package MilaRo.Weather.Data;

import android.graphics.drawable.Drawable;

final class Image {

  private Drawable value;

  private Image() {
  }

}
