package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/** Touch listeners that turn taps on a text field's compound drawable into clicks. */
public final class DrawableTouchListeners {
    private DrawableTouchListeners() {
    }

    /** Calls onDrawableClicked when a touch ends on the field's end drawable. */
    public abstract static class EndDrawableTouchListener implements View.OnTouchListener {
        private final TextView textView;

        public EndDrawableTouchListener(TextView textView) {
            this.textView = textView;
        }

        public abstract boolean onDrawableClicked();

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            Drawable end = textView.getCompoundDrawables()[2];
            if (end == null || event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            int start = textView.getWidth() - textView.getPaddingRight() - end.getBounds().width();
            return event.getX() >= start && onDrawableClicked();
        }
    }
}
