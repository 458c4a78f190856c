/*
 * Shares one run's banner name list among the download steps.
 */
package MilaRo.Weather.Data;

final class BannerImagesState {

    public BannerImagesState() {
    }

    public java.util.ArrayList<String> bannerImages;

}
