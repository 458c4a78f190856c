/*
 * Completion of one requested banner download; reloads the saved file and hands it to the caller's
 * callback.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$;

final class BannerImageDownloadDone implements weather$$ {

    public BannerImageDownloadDone(BannerImageState state) {
        this.state = state;
    }

    private final BannerImageState state;

    @Override
    public final void Invoke() {
        state.loadCachedBanner();
    }

}
