/*
 * An image view that builds sized image URLs and passes them to ImageLoader along with its own
 * placeholder, fade time and visibility flag. It can keep a fixed height-to-width ratio, and it
 * can build a text placeholder from XML attributes. Foreground, state drawables, extra drawing
 * layers, touch handling and the outline provider are all handed to a ViewDecoration that is
 * created on first use. The static URL helpers put a size folder before the file name.
 */
package com.lormevan.consumer.ui.view;

import com.lormevan.consumer.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Build;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewOutlineProvider;

import com.crashlytics.android.Crashlytics;
import com.lormevan.consumer.api.model.CachedThumbImage;

import unnamed.CircleCropTransformation;
import unnamed.DrawableFactory;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.ImageOptions;
import unnamed.ImageResource;
import unnamed.TextDrawable;
import unnamed.ViewDecoration;

public class UrlImageView extends AppCompatImageView implements ViewDecoration.DecoratableView {

    /**
     * A negative value means no fixed ratio, so onMeasure keeps the parent's height spec.
     */
    private float sizeRatio = -1f;

    private ViewDecoration viewDecoration;
    private int fadeDuration;
    private Drawable placeholderDrawable;
    private boolean showPlaceholder;

    public UrlImageView(Context context) {
        this(context, null);
    }

    public UrlImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UrlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The indices below refer to R.styleable.ForegroundLayout and must
        // stay in step with it. Defaults are placeholder shown, a 300 ms fade and no ratio.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.ForegroundLayout, defStyleAttr, 0);

        showPlaceholder = typedArray.getBoolean(3, true);
        fadeDuration = typedArray.getInteger(4, 300);
        // Index 2 holds the plain placeholder drawable, and index 6 holds text that, when present,
        // builds a layered placeholder to replace it.
        sizeRatio = typedArray.getFloat(5, -1);
        placeholderDrawable = typedArray.getDrawable(2);
        String string = typedArray.getString(6);
        if (!TextUtils.isEmpty(string)) {
            int topMargin = typedArray.getDimensionPixelSize(7, 0);
            int bottomMargin = typedArray.getDimensionPixelSize(8, 0);
            int topTextColor = typedArray.getColor(9, 0);
            int bottomTextColor = typedArray.getColor(11, 0);
            Drawable layeredDrawable = DrawableFactory.createLayerDrawable(string, topMargin, topTextColor,
                    bottomMargin, null, typedArray.getInt(10, 0), bottomTextColor);
            // setPlaceholder only stores the drawable; the applyPlaceholder call below is what
            // shows it.
            setPlaceholder(layeredDrawable);
        }
        if (placeholderDrawable != null) {
            applyPlaceholder();
        }

        getViewDecoration().loadAttributes(attrs, defStyleAttr);
        // The decoration reads its own attributes, and the typed array is recycled only after all
        // values have been read.
        typedArray.recycle();
    }

    @Override
    public void setForeground(Drawable foreground) {
        // Foreground calls go to the decoration instead of the platform foreground.
        getViewDecoration().setContentDrawable(foreground);
    }

    @Override
    public Drawable getForeground() {
        return getViewDecoration().getContentDrawable();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        getViewDecoration().refreshDrawableState();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Without the decoration's check, invalidations coming from its drawables would be
        // ignored.
        return super.verifyDrawable(who) || getViewDecoration().ownsDrawable(who);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        getViewDecoration().jumpDrawablesToCurrentState();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sizeRatio >= 0f) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 400 with a ratio of 0.75 forces an exact height of 300, whatever
            // height the parent asked for.
            int height = (int) (widthSize * sizeRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        getViewDecoration().markBoundsDirty(width, height, oldWidth, oldHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        // Order: the decoration's background, then the normal view drawing, then the decoration's
        // layers on top.
        getViewDecoration().drawBackground(canvas);
        super.draw(canvas);
        getViewDecoration().drawAllLayers(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getViewDecoration().drawSpinnerOverlay(canvas);
        super.onDraw(canvas);
        getViewDecoration().drawEmptyOverlay(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the decoration consumes the event, the normal image view handling is skipped.
        return getViewDecoration().handleTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void setOutlineProvider(ViewOutlineProvider provider) {
        // The provider is given to the decoration and is not applied directly;
        // setBaseOutLineProvider is the way through to the platform.
        getViewDecoration().setPreviousOutlineProvider(provider);
    }

    @Override
    public ViewDecoration getViewDecoration() {
        // Created on first use, so any override may call it whatever the call order.
        if (viewDecoration == null) viewDecoration = new ViewDecoration(this);
        return viewDecoration;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setBaseOutLineProvider(ViewOutlineProvider provider) {
        super.setOutlineProvider(provider);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        getViewDecoration().setHotspot(x, y);
    }

    public void setHue(int progress) {
        // Example: progress 1200 gives 1200 / 3 = 400, and 400 % 360 = 40.
        int hue = (progress / 3) % 360;
        viewDecoration.setSpinnerRotation(hue);
    }

    public UrlImageView setPlaceholder(Drawable drawable) {
        this.placeholderDrawable = drawable;
        return this;
    }

    public void setPlaceHolderIcon(String placeholderString) {
        // The text changes only when the placeholder is a LayerDrawable whose layer at index 1 is
        // a TextDrawable; otherwise nothing happens.
        if (placeholderDrawable != null && placeholderDrawable instanceof LayerDrawable) {
            LayerDrawable ld = (LayerDrawable) placeholderDrawable;
            if (ld.getNumberOfLayers() > 1 && ld.getDrawable(1) instanceof TextDrawable) {
                TextDrawable textDrawable = (TextDrawable) ld.getDrawable(1);
                textDrawable.setText(placeholderString);
                invalidate();
            }
        }
    }

    public void loadThumb(CachedThumbImage cachedThumbImage, String imageUrl, String aspect, Context context,
                          final ImageLoadListener<Object, ImageResource> imageListener) {
        String thumbUrl = null;
        int width = 0;
        int height = 0;
        // Without cached thumb data there is no thumb URL and the size passed is 0 by 0.
        if (cachedThumbImage != null) {
            thumbUrl = cachedThumbImage.thumbUrl;
            width = cachedThumbImage.width;
            height = cachedThumbImage.height;
        }
        loadUrlWithSize(imageUrl, aspect, context, thumbUrl, width, height, imageListener);
    }

    public void loadUrl(String url, String aspect, Context context) {
        loadUrlWithCallback(url, aspect, null, context);
    }

    public void loadUrlWithCallback(String url, String aspect, final ImageLoadListener<Object, ImageResource> imageListener,
                                    Context context) {
        loadUrlWithKey(url, aspect, null, imageListener, context);
    }

    public void loadUrlWithKey(String url, String aspect, String thumbUrl,
                               final ImageLoadListener<Object, ImageResource> imageListener, Context context) {
        // The size is passed as 0 by 0, while loadUrlWithSize passes a real width and height.
        ImageLoader.loadImageWithOptions(context, this, withSize(url, aspect), thumbUrl, imageListener, placeholderDrawable,
                showPlaceholder, fadeDuration, false, 0, 0);

    }

    public void applyPlaceholder(){
        setImageDrawable(placeholderDrawable);
    }

    public void loadUrlWithSize(String url, String aspect, Context context, String thumbUrl,
                                int width, int height, final ImageLoadListener<Object, ImageResource> imageListener) {
        ImageLoader.loadImageWithOptions(context, this, withSize(url, aspect), thumbUrl, imageListener, placeholderDrawable, showPlaceholder,
                fadeDuration, false, width, height);
    }

    public void loadDrawable(Context context, Drawable drawable, String transformationId) {
        ImageLoader.loadImageWithDrawable(context, this, drawable, transformationId);
    }

    public void loadWithTransform(Context context, String url, ImageOptions transformation,
                                  ImageLoadListener<Object, ImageResource> listener) {
        ImageLoader.loadImageWithListener(context, this, url, placeholderDrawable, transformation, listener);
    }

    public void loadResource(Context context, int resId) {
        loadResourceWithTransform(context, resId, null, null);
    }

    public void loadResourceWithTransform(Context context, int resId, ImageOptions filtersEntity,
                                          ImageLoadListener<Object, ImageResource> listener) {
        ImageLoader.loadResourceImage(context, this, resId, filtersEntity, listener);
    }

    public static String withMediumSize(String imageUrl) {
        return withSize(imageUrl, "medium");
    }

    /** withSize under the name the booking card calls. */
    public static String getImageUrl(String imageUrl, String size) {
        return withSize(imageUrl, size);
    }

    public static String withSize(String imageUrl, String size) {
        // An empty size or URL comes back unchanged.
        if (!TextUtils.isEmpty(size) && !TextUtils.isEmpty(imageUrl)) {
            try {
                int lastPath = imageUrl.lastIndexOf("/");
                // A URL ending in a slash has no file name and is returned as is. Example: a path
                // ending in a/pic.jpg with size medium becomes a/medium/pic.jpg, with the name
                // encoded by Uri.encode.
                if (lastPath < imageUrl.length() - 1) {
                    imageUrl = imageUrl.substring(0, lastPath) + "/" + size + "/" +
                            Uri.encode(imageUrl.substring(lastPath + 1), "UTF-8");
                }
            } catch (Exception e) {
                // With no slash, substring(0, -1) throws, the exception is logged, and the
                // unchanged URL is returned.
                Crashlytics.logException(e);
            }
        }
        return imageUrl;
    }

    public void setSizeRatio(float sizeRatio) {
        this.sizeRatio = sizeRatio;
        // A new layout pass is needed because the ratio only takes effect in onMeasure.
        requestLayout();
    }

    public void loadUrlSimple(String iconUrl) {
        ImageLoader.loadImageWithPlaceholder(getContext(), this, iconUrl, null,
                null, this.placeholderDrawable, showPlaceholder, fadeDuration,
                false);
    }

    public void loadWithDefaultCallback(String imageUrl) {
        // The image is cropped to a circle and no listener is passed.
        ImageOptions transformation = new CircleCropTransformation(getContext());
        loadWithTransform(getContext(), imageUrl, transformation, null);
    }

    public static String getResizedUrl(String imageUrl, String size) {
        return withSize(imageUrl, size);
    }
}
