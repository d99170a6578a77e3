/*
 * Holds a view at a chosen offset from its laid-out position. After each layout, saveLayout
 * records the new top and left and reapplies both offsets, while setTopOffset and setLeftOffset
 * change an offset and move the view at once.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.view.View;

/**
 * Keeps a view shifted by top and left offsets relative to its saved layout position.
 */
public class ViewOffsetHelper {

    private final View view;

    private int topOffset;
    private int leftOffset;

    private int top;
    private int left;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void saveLayout() {
        top = view.getTop();
        left = view.getLeft();
        applyOffsets();
    }

    private void applyOffsets() {
        // Moves the view by the gap between the wanted shift and its current shift; for example,
        // with saved top 100, the view at 110 and an offset of 25, it moves by 15 to 125.
        ViewCompat.offsetTopAndBottom(view, topOffset - (view.getTop() - top));
        ViewCompat.offsetLeftAndRight(view, leftOffset - (view.getLeft() - left));
    }

    /**
     * Returns false and does nothing when the offset is unchanged, so callers can skip redundant
     * work.
     */
    public boolean setTopOffset(int offset) {
        if (topOffset != offset) {
            topOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setLeftOffset(int offset) {
        if (leftOffset != offset) {
            leftOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopOffset() {
        return topOffset;
    }
}
