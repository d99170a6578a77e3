/*
 * Wraps a Glide drawable request so options can be chained. The constructor loads the model into a
 * new RequestBuilder, and each option method swaps in the builder Glide returns, then hands back
 * this object. Nothing loads until into(ImageView) is called. listener adapts the app's
 * ImageLoadListener to Glide's callbacks, and asBitmap begins a separate Bitmap request for the
 * same model.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * One image load being set up: options are chained, then into() starts it.
 *
 * @param <T> the model type (a URL string or a resource id)
 */
public class DrawableRequest<T> {

    /**
     * Reassigned by every option because Glide's builder methods return the builder to continue
     * with; ignoring that result could lose the option.
     */
    private com.bumptech.glide.RequestBuilder<Drawable> builder;
    private final com.bumptech.glide.RequestManager glide;
    /**
     * Kept so asBitmap can load the same model into a new bitmap request.
     */
    private final T model;

    DrawableRequest(com.bumptech.glide.RequestManager glide, T model) {
        this.glide = glide;
        this.model = model;
        // The request is only configured here; nothing loads until into is called.
        this.builder = glide.asDrawable().load(model);
    }

    public DrawableRequest<T> override(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    public DrawableRequest<T> placeholder(Drawable drawable) {
        builder = builder.placeholder(drawable);
        return this;
    }

    /**
     * Fades the image in over the given milliseconds.
     */
    public DrawableRequest<T> animate(int duration) {
        builder = builder.transition(DrawableTransitionOptions.withCrossFade(duration));
        return this;
    }

    public DrawableRequest<T> crossFade() {
        builder = builder.transition(DrawableTransitionOptions.withCrossFade());
        return this;
    }

    public DrawableRequest<T> dontAnimate() {
        builder = builder.dontAnimate();
        return this;
    }

    public DrawableRequest<T> centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    public DrawableRequest<T> fitCenter() {
        builder = builder.fitCenter();
        return this;
    }

    public DrawableRequest<T> transform(ImageOptions options) {
        builder = builder.transform(options);
        return this;
    }

    public DrawableRequest<T> dontTransform() {
        builder = builder.dontTransform();
        return this;
    }

    public DrawableRequest<T> thumbnail(DrawableRequest<?> thumbnail) {
        // Glide shows the other request's image until the full image is ready.
        builder = builder.thumbnail(thumbnail.builder);
        return this;
    }

    /**
     * A null listener leaves the request without one.
     */
    @SuppressWarnings("unchecked")
    public DrawableRequest<T> listener(final ImageLoadListener<?, ImageResource> listener) {
        if (listener == null) {
            return this;
        }
        // The unchecked cast lets Glide's untyped model be passed straight to the listener as an
        // Object.
        final ImageLoadListener<Object, ImageResource> l = (ImageLoadListener<Object, ImageResource>) listener;
        builder = builder.addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // Each callback wraps Glide's target in an ImageTarget and returns the listener's
                // boolean to Glide, where true means the listener dealt with the result itself.
                return l.onLoadFailed(e, model, new ImageTarget<>(target), isFirstResource);
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // The memory-cache flag is true only for DataSource.MEMORY_CACHE, so a hit on the
                // disk cache reports false.
                return l.onResourceReady(new ImageResource(resource), model, new ImageTarget<>(target),
                        dataSource == DataSource.MEMORY_CACHE, isFirstResource);
            }
        });
        return this;
    }

    public void into(ImageView imageView) {
        builder.into(imageView);
    }

    public BitmapRequest asBitmap() {
        // This starts over from the manager with only the model, so override, placeholder,
        // transitions and listeners set on this request are not carried over.
        return new BitmapRequest(glide.asBitmap().load(model));
    }

    /**
     * The same load, delivered as a Bitmap.
     */
    public static class BitmapRequest {

        private com.bumptech.glide.RequestBuilder<Bitmap> builder;

        BitmapRequest(com.bumptech.glide.RequestBuilder<Bitmap> builder) {
            this.builder = builder;
        }

        public BitmapRequest centerCrop() {
            builder = builder.centerCrop();
            return this;
        }

        /**
         * Starts the load; get() on the result waits for the bitmap.
         */
        public FutureTarget<Bitmap> into(int width, int height) {
            // width and height are the size in pixels that Glide decodes the bitmap to.
            return builder.submit(width, height);
        }
    }
}
