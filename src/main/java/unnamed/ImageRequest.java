package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** One image load, built step by step and started with start(). */
public class ImageRequest {
    private final Context context;
    private String url;
    private int placeholder;
    private ImageView target;

    private ImageRequest(Context context) {
        this.context = context;
    }

    public static ImageRequest with(Context context) {
        return new ImageRequest(context);
    }

    public ImageRequest load(String url) {
        this.url = url;
        return this;
    }

    public ImageRequest placeholder(int drawableRes) {
        this.placeholder = drawableRes;
        return this;
    }

    public ImageRequest into(ImageView target) {
        this.target = target;
        return this;
    }

    /** Shows the placeholder until the image has loaded; without a url only the placeholder. */
    public void start() {
        if (target == null) {
            return;
        }
        if (placeholder != 0) {
            target.setImageResource(placeholder);
        }
        if (url != null && !url.isEmpty()) {
            Glide.with(context).load(url).placeholder(placeholder).into(target);
        }
    }
}
