package MilaRo.Weather.Data;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens web addresses in the browser.
 */
public class BrowserHelper {
    protected BrowserHelper() {
    }

    /**
     * Starts an ACTION_VIEW intent for the address through the DataAccess context.
     */
    public static void showWebsite(String url) {
        if (url == null) {
            throw new IllegalArgumentException("url");
        }
        DataAccess.getcontext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
