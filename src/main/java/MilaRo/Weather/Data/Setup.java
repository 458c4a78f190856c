package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$;

import MitaNex.Elements.RTL.Url;
import MitaNex.Quantum.Client.ServerAccess;

import androidx.preference.PreferenceManager;

public class Setup {
    protected Setup() {
    }

    /**
     * The server hook and manager setup run before any weather or image update is requested.
     */
    public static void setup() {
        setupQuantumServer();
        WeatherDataManager.setup();
        // Completion callbacks have nothing to do here.
        WeatherDataManager.updateWeatherInfo__callback((weather$$) () -> {});
        ImageManager.updateImageInfo__callback((weather$$) () -> {});
        ImageManager.purgeCache();
	}

    /**
     * Points the Quantum client at the server of the settings; a missing setting stays null, which
     * ServerAccess's own preflight check refuses.
     */
    static void setupQuantumServer() {
        var prefs = PreferenceManager.getDefaultSharedPreferences(DataAccess.getcontext());
        var url = prefs.getString("pref_quantum_server_url", null);
        ServerAccess.getsharedInstance().setServerUrl(url == null ? null : Url.UrlWithString(url));
        ServerAccess.getsharedInstance().setApiKey(prefs.getString("pref_quantum_api_key", null));
	}
}
