package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$;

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

    static void setupQuantumServer() {
	}
}
