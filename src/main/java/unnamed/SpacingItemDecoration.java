package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** Space between a list's items: a divider whose drawable (setDrawable) is a transparent gap. */
public class SpacingItemDecoration extends DividerItemDecoration {
    public SpacingItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
