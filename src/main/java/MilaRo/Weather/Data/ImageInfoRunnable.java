/*
 * Background task scheduled by handleImageInfoResponse; runs the banner list update from the
 * stored JSON.
 */
package MilaRo.Weather.Data;

import unnamed.$Delegate_elements$$;

final class ImageInfoRunnable implements $Delegate_elements$$ {

    public ImageInfoRunnable(ImageInfoState state) {
        this.state = state;
    }

    private final ImageInfoState state;

    @Override
    public final void Invoke() {
        state.updateImagesFromJsonAsync();
    }

}
