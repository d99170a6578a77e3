/*
 * Wraps image loading behind static helpers and a small fluent builder. The static helpers get a
 * RequestManager from GlideFactory and skip the load, after logging, when that lookup throws. They
 * chain placeholder, animation, thumbnail, transform and listener options before loading into a
 * view. Request collects settings in fields through chainable setters and acts only when start(),
 * load() or preload() runs, calling Glide directly. show() instead loads just the url through the
 * factory's manager. Set the target view with into before one of these calls; otherwise only a
 * view-less listener load can happen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;

import java.util.concurrent.ExecutionException;

public class ImageLoader {

    /**
     * Sized to width by height and reported to the listener; nothing happens if no manager can be
     * obtained.
     */
    public static void loadImage(Context context, String imageUrl, int width, int height, ImageLoadListener<String, ImageResource> listener, ImageView imageView) {
        RequestManager requestManager = getRequestManager(context);
        if (requestManager != null) {
            requestManager
                    .load(imageUrl)
                    .override(width, height)
                    .listener(listener)
                    .into(imageView);
        }
    }

    /**
     * Blocks the calling thread until get() returns the bitmap. Interruption, a failed load, an
     * illegal argument or a missing manager give null; other exceptions propagate.
     */
    public static Bitmap loadBitmapSync(Context context, String imageUrl) {
        Bitmap response = null;
        try {
            RequestManager requestManager = getRequestManager(context);
            if (requestManager != null) {
                return requestManager
                        .load(imageUrl)
                        .asBitmap()
                        .centerCrop()
                        .into(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .get();
            }

        } catch (InterruptedException | ExecutionException | IllegalArgumentException e) {
            return null;
        }


        return response;
    }

    public static void loadImageWithPlaceholder(Context context, ImageView ivDetailImage, String imageUrl, String thumbNailUrl, ImageLoadListener<Object, ImageResource> listener, Drawable drawablePlaceholder, boolean cacheInMemory, int placeholder, boolean crossFade) {
        // Passes 0 by 0 as the override size, so a thumbnail, if given, is fit-centered rather
        // than cropped.
        loadImageWithOptions(context, ivDetailImage, imageUrl, thumbNailUrl, listener, drawablePlaceholder, cacheInMemory, placeholder, crossFade, 0, 0);
    }

    public static void loadImageWithOptions(Context context, ImageView ivDetailImage, String imageUrl, String thumbNailUrl, ImageLoadListener<Object, ImageResource> listener, Drawable drawablePlaceholder, boolean cacheInMemory, int placeholder, boolean crossFade, int overrideWidth, int overrideHeight) {
        // An empty url clears the view's current image instead of loading.
        if (TextUtils.isEmpty(imageUrl)) {
            ivDetailImage.setImageDrawable(null);
        } else {
            RequestManager requestManager = getRequestManager(context);
            if (requestManager != null) {
                DrawableRequest<String> request = requestManager.load(imageUrl);
                if (drawablePlaceholder != null) {
                    request.placeholder(drawablePlaceholder);
                }

                // In this method cacheInMemory only picks the animation. True animates with the
                // placeholder resource, or cross-fades when that is -1; false turns animation off.
                if (cacheInMemory) {
                    if (placeholder != -1) {
                        request.animate(placeholder);
                    } else {
                        request.crossFade();
                    }
                } else {
                    request.dontAnimate();
                }
                // The thumbnail is its own request with the same listener, shown until the full
                // image arrives. A positive override in both dimensions center-crops it to that
                // size; otherwise it is fit-centered.
                if (!TextUtils.isEmpty(thumbNailUrl)) {
                    RequestManager thumbNailRequestMngr = getRequestManager(context);
                    if (thumbNailRequestMngr != null) {
                        if (overrideWidth > 0 && overrideHeight > 0) {
                            request.thumbnail(thumbNailRequestMngr.load(thumbNailUrl).centerCrop()
                                    .override(overrideWidth, overrideHeight)
                                    .listener(listener));

                       } else {
                            request.thumbnail(thumbNailRequestMngr.load(thumbNailUrl).fitCenter().listener(listener));
                        }
                    }
                }
                // This crossFade flag applies fit-center scaling, not a fade.
                if (crossFade) {
                    request.fitCenter();
                }
                if (listener != null) {
                    request.listener(listener);
                }

                request.into(ivDetailImage);
            }
        }
    }

    /**
     * Without a loading drawable nothing is loaded, not even the url.
     */
    public static void loadImageWithDrawable(Context context, ImageView imageView, Drawable loadingDrawable, String imageUrl) {
        if (loadingDrawable != null) {
            RequestManager requestManager = getRequestManager(context);
            if (requestManager != null) {
                requestManager.load(imageUrl)
                        .placeholder(loadingDrawable)
                        .dontAnimate()
                        .into(imageView);
            }
        }
    }

    public static void loadImageWithListener(Context context, ImageView imageView, String imageUrl, Drawable loadingDrawable, ImageOptions imageOptions, ImageLoadListener<Object, ImageResource> listener) {
        RequestManager requestManager = getRequestManager(context);
        if (requestManager != null) {
            DrawableRequest<?> request = requestManager.load(imageUrl);
            applyRequest(request, loadingDrawable, imageView, imageOptions, listener);
        }
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resId, ImageOptions imageOptions, ImageLoadListener<Object, ImageResource> listener) {
        RequestManager requestManager = getRequestManager(context);
        if (requestManager != null) {
            DrawableRequest<?> request = requestManager.load(Integer.valueOf(resId));
            applyRequest(request, null, imageView, imageOptions, listener);
        }
    }

    /**
     * Null options mean no transform at all. An IllegalStateException while setting up or starting
     * the load is dropped, so the view keeps whatever it showed.
     */
    private static void applyRequest(DrawableRequest<?> request, Drawable loadingDrawable, ImageView imageView, ImageOptions imageOptions, ImageLoadListener<Object, ImageResource> listener) {
        try {
            if (loadingDrawable != null) {
                request.placeholder(loadingDrawable);
            }

            if (imageOptions != null) {
                request.transform(imageOptions);
            } else {
                request.dontTransform();
            }

            request.listener(listener)
                    .into(imageView);
        } catch (IllegalStateException ignored) {}
    }

    /**
     * Null, after logging the exception, when GlideFactory.with throws; every caller here checks
     * for null before use.
     */
    public static RequestManager getRequestManager(FragmentActivity activity) {
        RequestManager requestManager = null;
        try {
            requestManager = GlideFactory.with(activity);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return requestManager;
    }

    public static RequestManager getRequestManager(Context context) {
        RequestManager requestManager = null;
        try {
            requestManager = GlideFactory.with(context);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return requestManager;
    }

    /** A load set up step by step: with(context).load(url).into(view).show(), or with a placeholder and start(). */
    public static Request with(Context context) {
        return new Request(context);
    }

    /**
     * Holds one load's settings. Setters only store values and return this, and nothing is fetched
     * until start() runs.
     */
    public static class Request {
        private final Context context;
        private String url;
        private ImageView imageView;
        private int placeholder;
        /** The corner radius in px (0 none), set by ImageRequest's setters, and the crops. */
        protected int cornerRadius;
        protected boolean centerCrop;
        private boolean circleCrop;
        /**
         * listener is attached to loads into a view, bitmapListener only to view-less ones;
         * listener(...) fills both, addListener only the first.
         */
        private com.bumptech.glide.request.RequestListener<Object> listener;
        private boolean skipMemoryCache;
        private android.graphics.drawable.Drawable fallback;
        /**
         * animated adds a cross-fade transition and animate false switches animation off; the two
         * apply independently.
         */
        private boolean animated;
        private boolean animate = true;
        private android.graphics.drawable.Drawable drawable;
        private android.graphics.drawable.Drawable placeholderDrawable;
        private com.bumptech.glide.request.RequestListener<android.graphics.drawable.BitmapDrawable> bitmapListener;

        Request(Context context) {
            this.context = context;
        }

        public Request load(String url) {
            this.url = url;
            return this;
        }

        public Request loadUrl(String url) {
            return load(url);
        }

        /** A drawable to show in place of a url. */
        public Request loadDrawable(android.graphics.drawable.Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Request placeholderDrawable(android.graphics.drawable.Drawable placeholder) {
            this.placeholderDrawable = placeholder;
            return this;
        }

        public Request placeholder(int drawableRes) {
            this.placeholder = drawableRes;
            return this;
        }

        /** Told when the load fails or the image is ready. */
        public Request addListener(com.bumptech.glide.request.RequestListener<Object> listener) {
            this.listener = listener;
            return this;
        }

        /** Told when the image loads; a load with no view to show it in goes to this listener alone, as a BitmapDrawable. */
        @SuppressWarnings("unchecked")
        public Request listener(com.bumptech.glide.request.RequestListener<?> listener) {
            // The same object goes into both fields through unchecked casts, so it serves
            // whichever branch of start() runs.
            this.bitmapListener = (com.bumptech.glide.request.RequestListener<android.graphics.drawable.BitmapDrawable>) listener;
            return addListener((com.bumptech.glide.request.RequestListener<Object>) listener);
        }

        public Request cornerRadius(int radiusPx) {
            return setCornerRadius(radiusPx);
        }

        public Request centerCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public Request circleCrop(boolean circleCrop) {
            this.circleCrop = circleCrop;
            return this;
        }

        public Request setCircular(boolean circular) {
            return circleCrop(circular);
        }

        /** Shown when there is no url or the load fails. */
        public Request setFallbackDrawable(android.graphics.drawable.Drawable fallback) {
            this.fallback = fallback;
            return this;
        }

        public Request setCornerRadius(int radiusPx) {
            cornerRadius = radiusPx;
            return this;
        }

        /** Loads past the memory cache (from disk or network), and keeps the image out of it. */
        public Request skipMemoryCache(boolean skip) {
            this.skipMemoryCache = skip;
            return this;
        }

        /** Whether the image may be kept in the memory cache. */
        public Request setCacheable(boolean cacheable) {
            return skipMemoryCache(!cacheable);
        }

        /** Fades the loaded image in. */
        public Request setAnimated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /** Whether the loaded image fades in (the default) or appears at once. */
        public Request useAnimation(boolean animate) {
            this.animate = animate;
            return this;
        }

        /** Starts the load set up so far, as start() does. */
        public void preload() {
            start();
        }

        public Request url(String url) {
            return load(url);
        }

        public Request crossFade(boolean crossFade) {
            return useAnimation(crossFade);
        }

        /** Starts the load, as start() does. */
        public void load() {
            start();
        }

        public Request into(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /** Shows the placeholder until the image has loaded; without a url only the placeholder. */
        public void start() {
            // View-less branch: Glide preloads a BitmapDrawable, rounded when cornerRadius is
            // positive, and bitmapListener receives it. Crops, placeholders, fallback and cache
            // settings are not applied here.
            if (imageView == null && bitmapListener != null && url != null && !url.isEmpty()) {
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.BitmapDrawable> request =
                        com.bumptech.glide.Glide.with(context).as(android.graphics.drawable.BitmapDrawable.class).load(url);
                if (cornerRadius > 0) request = request.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));
                request.addListener(bitmapListener).preload();
                return;
            }
            if (imageView == null) {
                return;
            }
            // These are set on the view at once. drawable wins over placeholderDrawable, a
            // placeholder resource then replaces either, and the fallback shows only with no url
            // and no placeholder resource.
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            } else if (placeholderDrawable != null) {
                imageView.setImageDrawable(placeholderDrawable);
            }
            if (placeholder != 0) {
                imageView.setImageResource(placeholder);
            } else if (fallback != null && (url == null || url.isEmpty())) {
                imageView.setImageDrawable(fallback);
            }
            if (url != null && !url.isEmpty()) {
                // A placeholder resource of 0 is passed on unchanged; placeholderDrawable is used
                // only when no resource is set.
                com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context).load(url).placeholder(placeholder);
                if (placeholder == 0 && placeholderDrawable != null) request = request.placeholder(placeholderDrawable);
                if (centerCrop) request = request.centerCrop();
                if (circleCrop) request = request.circleCrop();
                if (skipMemoryCache) request = request.skipMemoryCache(true);
                if (!animate) request = request.dontAnimate();
                if (fallback != null) request = request.error(fallback);
                // Corners and crop go into one transform call because Glide's transform replaces
                // the crop set above, and circle takes precedence over center. For example,
                // circleCrop with radius 8 gives CircleCrop then RoundedCorners(8).
                if (cornerRadius > 0) request = circleCrop
                        ? request.transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius))
                        : centerCrop
                        ? request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius))
                        : request.transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(cornerRadius));
                if (animated) request = request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
                // Raw cast, since the stored listener is typed for Object while this request
                // yields Drawable.
                if (listener != null) request = request.addListener((com.bumptech.glide.request.RequestListener) listener);
                request.into(imageView);
            }
        }

        /**
         * Uses only the url, ignoring every other option, and does nothing until into() has set a
         * view.
         */
        public void show() {
            RequestManager requestManager = getRequestManager(context);
            if (requestManager != null && imageView != null) {
                requestManager.load(url).into(imageView);
            }
        }
    }
}
