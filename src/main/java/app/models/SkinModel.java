package app.models;

import java.io.Serializable;

/**
 * One skin or stuff item from the server. A sortOrder of -1 marks a stuff item, whose URL is
 * carried in likes.
 */
public class SkinModel implements Serializable {
    public final int skinId;
    /**
     * Filled from the server's category_id. The value -1 hides the detail layout.
     */
    public final int sortOrder;
    public final String name;
    public final String imageUrl;
    public final String bundleUrl;
    /**
     * likes and views are kept as the server's strings and shown as they are.
     */
    public final String likes;
    public final String views;
    public final String type;

    public SkinModel(int skinId, int sortOrder, String name, String imageUrl, String bundleUrl,
                     String likes, String views, String type) {
        this.skinId = skinId;
        this.sortOrder = sortOrder;
        this.name = name;
        this.imageUrl = imageUrl;
        this.bundleUrl = bundleUrl;
        this.likes = likes;
        this.views = views;
        this.type = type;
    }
}
