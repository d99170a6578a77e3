/*
 * Each show cancels this Toaster's previous toast and then builds a new one from the current
 * message. Only one of its toasts is showing at a time, and a later setMessage shows up on the
 * next show.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * Shows short messages as toasts, at the bottom or, when asked, at the top of the anchor view.
 */
public class Toaster {

    private final Context context;
    private final View anchor;
    private final int duration;
    private final boolean atTop;
    private String message;
    private Toast toast;

    public Toaster(Context context, View anchor, int duration) {
        this(context, anchor, duration, false);
    }

    public Toaster(Context context, View anchor, int duration, boolean atTop) {
        this.context = context;
        this.anchor = anchor;
        // Any value other than LENGTH_LONG falls back to LENGTH_SHORT; for example, 5000 becomes
        // LENGTH_SHORT.
        this.duration = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        this.atTop = atTop;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void show() {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, duration);
        if (atTop) {
            int[] location = new int[2];
            if (anchor != null) {
                anchor.getLocationOnScreen(location);
            }
            // The y offset is the anchor's top edge on screen at show time. With no anchor it
            // stays 0, so the toast sits at the very top.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location[1]);
        }
        toast.show();
    }
}
