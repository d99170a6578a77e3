/*
 * A divider decoration that reserves no divider space under the last adapter item. It compares
 * each view's adapter position with itemCount - 1 and gives that view zero offsets; every other
 * position gets the normal divider offsets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class SkipLastDividerItemDecoration extends DividerItemDecoration {

    public SkipLastDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A detached view reports NO_POSITION (-1), which matches itemCount - 1 only when the
        // adapter is empty.
        int position = parent.getChildAdapterPosition(view);
        if (position != parent.getAdapter().getItemCount() - 1) {
            super.getItemOffsets(outRect, view, parent, state);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }
}
