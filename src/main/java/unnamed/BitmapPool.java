package unnamed;

import android.graphics.Bitmap;

/**
 * Reusable bitmaps for image transformations, backed by Glide's pool.
 */
public class BitmapPool {

    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool;

    public BitmapPool(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap get(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
