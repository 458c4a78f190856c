/*
 * Adapts downloadNextImage to the one-argument weather$$arg0$_ callback, so the chain can re-enter
 * itself by index; a null index is rejected.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$arg0$_;

final class BannerDownloadStep implements weather$$arg0$_<Long> {

    public BannerDownloadStep(BannerDownloadState state) {
        this.state = state;
    }

    private final BannerDownloadState state;

    @Override
    public final void Invoke(Long index) {
        if (index == null) {
            throw new IllegalArgumentException("arg0");
        }
        state.downloadNextImage(index);
    }

}
