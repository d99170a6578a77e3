package unnamed;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    private int edgeFlags;
    private int spacing;
    private int edgeSpacing;

    /**
     * Constructor
     *
     * @param flags        The edges that get the spacing. Bitwise OR of 1 (top of the first item),
     *                     2 (top of the other items) and 4 (bottom of the last item)
     * @param middleSpace  The space applied at every flagged edge
     * @param edgesSpacing Stored but not applied to the offsets
     */
    public EdgeSpacingDecoration(int flags, int middleSpace, int edgesSpacing) {
        edgeFlags = flags;
        spacing = middleSpace;
        edgeSpacing = edgesSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Position 0 is tested first, so a one-item list gets only the flag 1 top space and never
        // the flag 4 bottom. Example: flags 5 with spacing 8 give the first item top 8, the last
        // item bottom 8 and the rest 0.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = ((edgeFlags & 1) != 0) ? spacing : 0;
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = ((edgeFlags & 4) != 0) ? spacing : 0;
            outRect.top = ((edgeFlags & 2) != 0) ? spacing : 0;
        } else {
            outRect.top = ((edgeFlags & 2) != 0) ? spacing : 0;
        }
    }

}
