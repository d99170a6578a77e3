/*
 * Setter-style front for ImageLoader.Request: each setter forwards to the inherited builder call.
 * Instances come only from with or create, which do the same thing.
 */
package unnamed;

import android.content.Context;

/** ImageLoader's step-by-step load under the name that the home snackbars use. */
public class ImageRequest extends ImageLoader.Request {

    private ImageRequest(Context context) {
        super(context);
    }

    public static ImageRequest with(Context context) {
        return new ImageRequest(context);
    }

    public static ImageRequest create(Context context) {
        return with(context);
    }

    public void setUrl(String url) {
        load(url);
    }

    public void setPlaceholder(int drawableRes) {
        placeholder(drawableRes);
    }

    public void setCenterCrop(boolean centerCrop) {
        // Writes the inherited field directly instead of going through a builder method.
        this.centerCrop = centerCrop;
    }
}
