/*
 * Download completion for one banner step; resumes the chain at that step's index plus one.
 */
package MilaRo.Weather.Data;

import $Delegate_com.ralridor.weather$$;

final class BannerDownloadDone implements weather$$ {

    public BannerDownloadDone(BannerDownloadIndex index) {
        this.index = index;
    }

    private final BannerDownloadIndex index;

    @Override
    public final void Invoke() {
        index.continueDownload();
    }

}
