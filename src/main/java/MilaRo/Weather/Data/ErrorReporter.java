/*
 * Gathers app and device details and sends them as a feedback email draft. A lazily created shared
 * instance, guarded by a lock and a volatile flag, holds the feedback address. sendFeedback builds
 * a SENDTO intent whose body comes from getfeedbackMessage. That message in turn calls the static
 * helpers for app version, OS name, SDK level, Play services version, device name, locale and time
 * zone. Failed package lookups leave those helpers as the original checked exception, rethrown
 * without a throws clause.
 */
package MilaRo.Weather.Data;

import MitaNex.Elements.RTL.Locale;
import MitaNex.Elements.RTL.TimeZone;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

public class ErrorReporter {

  /**
   * Read only once initializedSharedInstance is true; it may be null if setsharedInstance was
   * given null.
   */
  private static ErrorReporter sharedInstance;

  /**
   * Volatile so the unlocked fast-path read in getsharedInstance sees the instance that was
   * written before the flag was set.
   */
  private static volatile boolean initializedSharedInstance;

  protected static final Object lock = new Object();

  public ErrorReporter() {
    this.email = "feedback@forecast.example";
  }

  /**
   * Double-checked locking. The first check skips the lock once the flag is set, and the second
   * check, under the lock, stops two threads from each creating an instance. The write to
   * sharedInstance comes before the volatile flag write, so a reader that sees true also sees the
   * instance.
   */
  public static ErrorReporter getsharedInstance() {
    if (!initializedSharedInstance) {
      Object sync = lock;
      if (sync != null) {
        synchronized (lock) {
          if (!initializedSharedInstance) {
            sharedInstance = new ErrorReporter();
            initializedSharedInstance = true;
          }
        }
      } else {
        if (!initializedSharedInstance) {
          sharedInstance = new ErrorReporter();
          initializedSharedInstance = true;
        }
      }
    }
    return sharedInstance;
  }

  /**
   * Replaces the shared instance and marks it initialized, so getsharedInstance will not later
   * overwrite it with a new default; passing null makes the getter return null.
   */
  public static void setsharedInstance(ErrorReporter value) {
    Object sync = lock;
    if (sync != null) {
      synchronized (lock) {
        sharedInstance = value;
        initializedSharedInstance = true;
      }
    } else {
      sharedInstance = value;
      initializedSharedInstance = true;
    }
  }

  private final String email;

  String getemail() {
    return this.email;
  }

  /**
   * Body text starts with blank lines and an underscore rule, then App version, OS Version, Device
   * Type, Locale and Time Zone lines. The OS line calls deviceSystemVersion, so building the text
   * throws when the Play services package is absent.
   */
  String getfeedbackMessage() {
    return MitaNex.Elements.RTL.String.op_Addition(MitaNex.Elements.RTL.String.op_Addition("\n\n\n______________________________\n", String.format("App version: %s\nOS Version: %s %s\n", ErrorReporter.getfullAppVersion(), ErrorReporter.deviceOSName(), ErrorReporter.deviceSystemVersion())), String.format("Device Type: %s\nLocale: %s\nTime Zone: %s (%s)", ErrorReporter.deviceName(), Locale.getCurrent().getIdentifier(), TimeZone.getName__$mapped(TimeZone.getLocal()), TimeZone.getIdentifier__$mapped(TimeZone.getLocal())));
  }

  /**
   * Rejects a null message or null error with IllegalArgumentException.
   */
  public void reportError__message__error(String message, Exception error) {
    if (message == null) {
      throw new IllegalArgumentException("message");
    }
    if (error == null) {
      throw new IllegalArgumentException("error");
    }
  }

  /**
   * SENDTO with a mailto: URI limits the chooser to email handlers, and the recipient, subject and
   * body go in as extras. When no activity can take the chooser intent, the
   * ActivityNotFoundException is caught and a short toast is shown instead.
   */
  public void sendFeedback() {
    Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
    emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {this.getemail()});
    emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, String.format("Feedback for %s Weather App", "Curaçao"));
    emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, this.getfeedbackMessage());
    emailIntent.setType("text/plain");
    emailIntent.setData(Uri.parse(String.format("mailto:%s", this.getemail())));
    // Lets the start succeed from a non-Activity context, which Android otherwise rejects.
    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try 
    {
      DataAccess.getcontext().startActivity(Intent.createChooser(emailIntent, "Send feedback..."));
    }
    catch (final ActivityNotFoundException e) {
      Toast.makeText(DataAccess.getcontext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
    }
  }

  public static String appVersion() {
    try {
      PackageInfo pInfo = DataAccess.getcontext().getApplicationContext().getPackageManager().getPackageInfo(DataAccess.getcontext().getPackageName(), 0);
      return pInfo.versionName;
    }
    catch (final PackageManager.NameNotFoundException e) {
      // sneakyThrow never returns; the throw keyword only tells the compiler the method cannot
      // fall through.
      throw sneakyThrow(e);
    }
  }

  public static String appBuild() {
    return appVersion();
  }

  /**
   * Gives "v1.2" when the version and build texts are equal, else "v1.2(34)" with the build in
   * parentheses.
   */
  public static String getfullAppVersion() {
    String version = appVersion();
    String build = appBuild();
    if (MitaNex.Elements.RTL.String.op_Equality(version, build)) {
      return String.format("v%s", version);
    }
    else {
      return String.format("v%s(%s)", version, build);
    }
  }

  public static String deviceName() {
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // A case-sensitive prefix check avoids repeating the maker: model "Acme X1" with maker "Acme"
    // stays "Acme X1", while model "X1" becomes "Acme X1".
    if (model.startsWith(manufacturer)) {
      return model;
    }
    else {
      return MitaNex.Elements.System.__Global.op_Addition(MitaNex.Elements.System.__Global.op_Addition(manufacturer, " "), model);
    }
  }

  public static String deviceSystemVersion() {
    try 
    {
      // Joins the SDK level and the versionCode of com.google.android.gms, e.g. "30 Google Play
      // Services 123"; NameNotFoundException is rethrown when that package is missing.
      return MitaNex.Elements.System.__Global.op_Addition(MitaNex.Elements.System.__Global.op_Addition(Integer.toString(Build.VERSION.SDK_INT), " Google Play Services "), Integer.toString(DataAccess.getcontext().getApplicationContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode));
    }
    catch (final PackageManager.NameNotFoundException e) {
      throw sneakyThrow(e);
    }
  }

  public static String deviceOSName() {
    return "Android";
  }

  // Rethrows a checked exception unchanged, without declaring or wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
