package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * The app's snackbar: a material Snackbar whose message can be changed and shown again.
 */
public class Snackbar {

    private final com.google.android.material.snackbar.Snackbar snackbar;

    public Snackbar(View view, String message, int duration) {
        snackbar = com.google.android.material.snackbar.Snackbar.make(view, message, duration);
    }

    public Snackbar setBackgroundColor(int color) {
        snackbar.getView().setBackgroundColor(color);
        return this;
    }

    /**
     * White message text in the app's font, up to three lines.
     */
    public void applyStyle() {
        TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setTextColor(0xFFFFFFFF);
            text.setMaxLines(3);
            TypefaceManager.applyTypeface(text);
        }
    }

    public void setMessage(String message) {
        snackbar.setText(message);
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }

    public boolean isShown() {
        return snackbar.isShown();
    }
}
