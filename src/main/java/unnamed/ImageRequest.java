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
}
