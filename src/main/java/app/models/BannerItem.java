package app.models;

/**
 * One home-screen banner: its image and the page a tap opens.
 */
public class BannerItem {
    /**
     * Gson fills these by field name from the stored "appBanner" JSON.
     */
    public final String imageUrl;
    public final String url;

    public BannerItem(String imageUrl, String url) {
        this.imageUrl = imageUrl;
        this.url = url;
    }
}
