/*
 * Base for Glide bitmap transformations whose cache identity is one string id, by default the
 * class name. Glide calls the final transform, which delegates to the subclass's transform using
 * this package's BitmapPool. The id drives the disk cache key, equals and hashCode alike.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A bitmap transformation applied to a loaded image. Transformations with the same id are the same
 * for Glide's caches.
 */
public abstract class ImageOptions extends BitmapTransformation {

    public ImageOptions(Context context) {
    }

    protected abstract Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    public String getId() {
        return getClass().getName();
    }

    @Override
    protected final Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                                     @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return transform(new BitmapPool(pool), toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Under the default id, two instances of one subclass with different settings count as
        // equal, so such settings must go into getId.
        return o instanceof ImageOptions && ((ImageOptions) o).getId().equals(getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }
}
