package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An image that a load delivered, ready to draw.
 */
public class ImageResource {

    private final Drawable drawable;

    public ImageResource(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
