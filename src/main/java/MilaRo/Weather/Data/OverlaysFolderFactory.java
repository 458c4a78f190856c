/*
 * Supplies getoverlaysFolder's first value, creating the overlays cache folder if needed.
 */
package MilaRo.Weather.Data;

import $DelegateRes_com.ralridor.weather$$;

final class OverlaysFolderFactory implements weather$$<String> {

    @Override
    public final String Invoke() {
        return ImageManager.createOverlaysFolder();
    }

}
