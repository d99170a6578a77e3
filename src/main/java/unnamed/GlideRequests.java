/*
 * Collects an image load step by step and runs it in start. Each setter stores one value and
 * returns the same builder, so calls chain in any order. start then builds one Glide request from
 * the stored model, corner radius, cross-fade flag and placeholder, and loads it into the stored
 * view.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loads in steps: what to load, the corner radius, the view, then start.
 */
public class GlideRequests {

    private final Context context;
    /**
     * Holds a URL string or a drawable resource ID, whichever of loadUrl and loadDrawable was
     * called last.
     */
    private Object model;
    /**
     * Zero, the default, or any negative value leaves the corners unrounded.
     */
    private int radius;
    /**
     * Must be set by into before start, because Glide rejects a null target view.
     */
    private ImageView target;
    private boolean crossFade;

    /**
     * Zero means no placeholder, since 0 is never a valid resource ID.
     */
    private int placeholder;

    private GlideRequests(Context context) {
        this.context = context;
    }

    public static GlideRequests with(Context context) {
        return new GlideRequests(context);
    }

    public GlideRequests loadUrl(String url) {
        model = url;
        return this;
    }

    public GlideRequests url(String url) {
        return loadUrl(url);
    }

    /** Shown until the image loads. */
    public GlideRequests placeholder(int drawableRes) {
        placeholder = drawableRes;
        return this;
    }

    public GlideRequests loadDrawable(int drawableRes) {
        model = drawableRes;
        return this;
    }

    public GlideRequests radius(int radiusPx) {
        radius = radiusPx;
        return this;
    }

    /** Fades the image in over what the view showed. */
    public GlideRequests crossFade(boolean crossFade) {
        this.crossFade = crossFade;
        return this;
    }

    public GlideRequests into(ImageView imageView) {
        target = imageView;
        return this;
    }

    public void start() {
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(model);
        // An explicit transform stops Glide from applying the crop that matches the ImageView's
        // scale type; for example, radius(16) rounds the image's corners by 16 pixels.
        if (radius > 0) {
            request = request.transform(new RoundedCorners(radius));
        }
        if (crossFade) {
            request = request.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());
        }
        if (placeholder != 0) {
            request = request.placeholder(placeholder);
        }
        // Loading into an ImageView must happen on the main thread.
        request.into(target);
    }
}
