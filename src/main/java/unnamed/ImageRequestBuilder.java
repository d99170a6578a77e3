package unnamed;

import android.content.Context;

/** An image load set up step by step (ImageLoader's request), which may keep the image out of the memory cache. */
public class ImageRequestBuilder extends ImageLoader.Request {

    ImageRequestBuilder(Context context) {
        super(context);
    }

    public static ImageRequestBuilder with(Context context) {
        return new ImageRequestBuilder(context);
    }

    public ImageRequestBuilder setCacheable(boolean cacheable) {
        skipMemoryCache(!cacheable);
        return this;
    }
}
