/*
 * Supplies getimagesFolder's first value, creating the images cache folder if needed.
 */
package MilaRo.Weather.Data;

import $DelegateRes_com.ralridor.weather$$;

final class ImagesFolderFactory implements weather$$<String> {

    @Override
    public final String Invoke() {
        return ImageManager.createImagesFolder();
    }

}
