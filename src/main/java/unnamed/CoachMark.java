/*
 * The Builder gathers the target, texts and overlay flag, and build wraps them without creating
 * any views. prepare builds a white vertical panel of title, description and button inside a
 * titleless Dialog, and places the Dialog just under the target when one is set. show prepares on
 * first use, and the button and dismiss close the Dialog only while it is showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A one-time hint pointing at a view: a title, a description and a button that closes it, shown
 * under the target, over a dimmed screen when asked for.
 */
public class CoachMark {

    /**
     * Read on each prepare, so settings come from the builder as it was at build time.
     */
    private final Builder builder;
    /**
     * Null until prepare runs; show and dismiss both check for this.
     */
    private Dialog dialog;

    private CoachMark(Builder builder) {
        this.builder = builder;
    }

    /** Builds the hint's views; returns this for chaining. */
    public CoachMark prepare() {
        Activity activity = builder.activity;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated: a density of 2.75 gives 44 px.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setText(builder.title);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        TextView description = new TextView(activity);
        description.setText(builder.description);
        description.setTextColor(Color.DKGRAY);
        Button button = new Button(activity);
        button.setText(builder.buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes through the same guarded path as outside callers.
                dismiss();
            }
        });
        content.addView(title);
        content.addView(description);
        content.addView(button);

        dialog = new Dialog(activity);
        // Must come before setContentView, which Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // Clears the Dialog's default frame so only the white panel is seen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Dialogs dim what lies behind them by default; without withOverlay that dimming is
            // removed.
            if (!builder.overlay) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (builder.target != null) {
                int[] location = new int[2];
                // Screen coordinates are only real once the target is laid out; before that they
                // and the height read 0.
                builder.target.getLocationOnScreen(location);
                WindowManager.LayoutParams params = window.getAttributes();
                // With top-start gravity, x and y are offsets from the top-left corner: a target
                // at y 300 that is 120 px tall puts the panel at y 420.
                params.gravity = Gravity.TOP | Gravity.START;
                params.x = location[0];
                params.y = location[1] + builder.target.getHeight();
                window.setAttributes(params);
            }
        }
        return this;
    }

    public void show(Activity activity) {
        if (dialog == null) prepare();
        // Showing a dialog over a finishing activity can fail with a window token error, so it is
        // skipped.
        if (!activity.isFinishing()) dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public static class Builder {
        private final Activity activity;
        private View target;
        private String title;
        private String description;
        private String buttonText;
        private boolean overlay;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder withOverlay() {
            this.overlay = true;
            return this;
        }

        public CoachMark build() {
            return new CoachMark(this);
        }
    }
}
