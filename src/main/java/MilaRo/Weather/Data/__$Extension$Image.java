/*
 * Loads drawable resources by name for map markers and views. The name has its hyphens replaced,
 * is lowercased in the current locale, and gets '_' in front of a leading digit; it is then looked
 * up as a drawable id in the package of DataAccess's context. One path wraps that id in a map
 * BitmapDescriptor. The other loads it at the display's density and returns null if loading
 * throws. Further helpers decode a file into a Bitmap and read a Drawable's bounds.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Locale;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class __$Extension$Image {
    public __$Extension$Image() {
    }
   
   public static BitmapDescriptor bitmapDescriptorNamed(String name) {
      if(name == null) 
         throw new IllegalArgumentException("name");

      if(MitaNex.Elements.RTL.String.IsNullOrEmpty("-"))
         throw new IllegalArgumentException("Input value cannot be nil or empty.");
      
      String cleanName = name.replace("-", MitaNex.Elements.RTL.String.op_Equality("_", null)?"":"_" ).toLowerCase(Locale.op_Implicit(Locale.getCurrent()));

      // Codes 48 to 57 are '0' to '9', and resource names cannot start with a digit, so '01d'
      // becomes '_01d'; an empty name makes charAt(0) throw.
      if (cleanName.charAt(0) >= 48 && cleanName.charAt(0) <= 57 ){
         cleanName = "_" + cleanName;
      }
      // getIdentifier returns 0 when no drawable has that name.
      int resourceId = DataAccess.getcontext().getResources().getIdentifier(cleanName, "drawable", DataAccess.getcontext().getPackageName());
      MitaNex.Elements.RTL.__Global.Log("resdid {0} for name '{1}'", new Object[] { resourceId, cleanName });

      return BitmapDescriptorFactory.fromResource(resourceId);
   }
   
   public static Rect getsize__$mapped(Drawable image) {
   		return image.getBounds();
	}
	
	static Bitmap imageWithContentsOfFile(String filename) {
		if (filename == null) {
			throw new IllegalArgumentException("filename");
		} else {
			return BitmapFactory.decodeFile(filename, new BitmapFactory.Options());
		}
	}

   public static Drawable imageNamed(String name) {
      if(name == null) 
         throw new IllegalArgumentException("name");

      if(MitaNex.Elements.RTL.String.IsNullOrEmpty("-"))
         throw new IllegalArgumentException("Input value cannot be nil or empty.");
      
      String cleanName = name.replace("-", MitaNex.Elements.RTL.String.op_Equality("_", null)?"":"_" ).toLowerCase(Locale.op_Implicit(Locale.getCurrent()));

      if (cleanName.charAt(0) >= 48 && cleanName.charAt(0) <= 57 ){
         cleanName = "_" + cleanName;
      }
      int resourceId = DataAccess.getcontext().getResources().getIdentifier(cleanName, "drawable", DataAccess.getcontext().getPackageName());

      // The metrics keep their defaults unless the activity, window manager and display are all
      // present, so densityDpi may stay 0.
      DisplayMetrics metrics = new DisplayMetrics();
      
      Activity activity = DataAccess.getcontext();
            
      if (activity != null) {
         WindowManager wm = activity.getWindowManager();
         if (wm != null) {
            Display display = wm.getDefaultDisplay();
            if (display != null) {
               display.getMetrics(metrics);
            }
          }
      }
      Drawable image = null;
      try{
         image = DataAccess.getcontext().getResources().getDrawableForDensity(resourceId, metrics.densityDpi, null);

      }
      catch (Throwable e) {
      	// a resource that cannot be loaded yields null
      }
      return image;
   }
			
}
