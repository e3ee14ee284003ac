package app.gallery2;

import java.io.Serializable;

/**
 * Sent inside an Intent extra list, so every field must stay serializable.
 */
public final class GalleryItem implements Serializable {
    public int height;
    /**
     * path and title default to "" rather than null.
     */
    public String path = "";
    public boolean selected;
    public String title = "";
    public int width;

    public GalleryItem() {
    }

    public GalleryItem(String path, String title, int width, int height) {
        this.path = path;
        this.title = title;
        this.width = width;
        this.height = height;
    }

    /** The file, as the card strips call it. */
    public String getImage() {
        return path;
    }

    /** The item's MediaStore row id, which this class keeps in height. */
    public int getImageId() {
        return height;
    }
}
