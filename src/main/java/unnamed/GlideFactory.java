package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Hands out the image request manager of a context.
 */
public final class GlideFactory {

    private GlideFactory() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(GlideApp.with(context));
    }

    public static RequestManager with(FragmentActivity activity) {
        return new RequestManager(GlideApp.with(activity));
    }
}
