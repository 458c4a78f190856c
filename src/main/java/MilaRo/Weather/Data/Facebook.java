package MilaRo.Weather.Data;

public class Facebook {

  public Facebook() {
    this.appLinkUrl = "https://fb.me/YOUR_APP_LINK_ID";
  }

  public static final String meteoFacebookUrl = "fb://page/YOUR_METEO_PAGE_ID";

  public static final String appFacebookUrl = "fb://page/YOUR_APP_PAGE_ID";

  public static final String appFacebookLikeUrl = "fb://like/YOUR_APP_PAGE_ID";

  private final String appLinkUrl;

  String getappLinkUrl() {
    return this.appLinkUrl;
  }

}
