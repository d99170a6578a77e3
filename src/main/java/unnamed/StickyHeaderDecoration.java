/*
 * Draws section headers for a RecyclerView whose adapter implements StickyHeaderAdapter.
 * getItemOffsets makes room above the first item of each header id, and onDrawOver draws the
 * headers over the list so that the top one sticks at the top edge. The next header pushes it up
 * when the two meet. Header holders are created and bound once for each id and kept in
 * headerCache. Each draw pass fills the headers list in collectHeaders, reads it in drawHeaders,
 * and then clears it.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * When true, stuck headers stop below the layout manager's top padding instead of at y = 0.
     */
    private boolean headersFollowPadding;
    /**
     * When true, header positions use child.getY(), which includes translationY, so headers follow
     * animated items; otherwise they use the layout top.
     */
    private boolean headersUseTranslation = true;

    /**
     * Header ids already placed during the current pass. Only the first visible child of each id
     * produces a header.
     */
    private ArrayList<Integer> headerIds = new ArrayList<>();
    private ArrayList<HeaderInfo> headers = new ArrayList<>();

    /**
     * One holder per header id, bound only when it is created, so later changes to an id's header
     * content are not rebound.
     */
    private LongSparseArray<RecyclerView.ViewHolder> headerCache = new LongSparseArray<>();
    /**
     * Extra space added above and below a header. It is counted once in the offset at position 0
     * and twice elsewhere.
     */
    private int headerSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasHeaders(parent)) {
            int position = parent.getChildAdapterPosition(view);
            int headerHeight = 0;
            // Space is reserved only at the first item of each header group. Example: with a
            // header 40 px tall and spacing of 8, position 0 gets a top offset of 48 and a later
            // group start gets 56.
            if (position != RecyclerView.NO_POSITION && isHeaderPosition(parent.getAdapter(), position)) {
                View header = getHeaderHolder(parent, position).itemView;
                // A measure spec of 0 means UNSPECIFIED with size 0, so a header that was never
                // laid out is measured at its natural size to get a height.
                if (header.getMeasuredHeight() == 0) header.measure(0, 0);
                headerHeight = header.getMeasuredHeight();
                int numOfMargins;
                if (position == 0) numOfMargins = 1;
                else numOfMargins = 2;
                headerHeight += (headerSpacing * numOfMargins);
            }
            outRect.set(0, headerHeight, 0, 0);
        }
    }

    private boolean isHeaderPosition(RecyclerView.Adapter adapter, int position) {
        if (!isHeaderAdapter(adapter)) {
            return false;
        } else {
            StickyHeaderAdapter headerAdapter = (StickyHeaderAdapter) adapter;
            int previousPosition = position - 1;
            boolean header;
            // The first item starts a group only if its id is positive. A later item starts a
            // group whenever its id differs from the previous item's, whatever that id is.
            if (previousPosition < 0) { // Check if first item
                if (headerAdapter.getHeaderId(position) > 0) header = true;
                else header = false;
            } else if (headerAdapter.getHeaderId(position) == headerAdapter.getHeaderId(previousPosition)) {
                header = false;
            } else {
                header = true;
            }
            return header;
        }
    }

    private int getHeaderId(RecyclerView.Adapter adapter, int position) {
        if (!isHeaderAdapter(adapter)) {
            // -1 is never positive, so collectHeaders skips every child of an adapter without
            // sticky headers.
            return -1;
        } else {
            return ((StickyHeaderAdapter) adapter).getHeaderId(position);
        }
    }


    private RecyclerView.ViewHolder getHeaderHolder(RecyclerView parent, int itemPosition) {
        // The cast assumes a StickyHeaderAdapter; both callers run only after hasHeaders or
        // isHeaderAdapter has confirmed that.
        final StickyHeaderAdapter adapter = (StickyHeaderAdapter) parent.getAdapter();
        final long headerId = adapter.getHeaderId(itemPosition);

        RecyclerView.ViewHolder holder = headerCache.get(headerId);
        if (holder != null) {
            // A header that was cached before the RecyclerView had a width is laid out once a
            // width becomes available.
            if (parent.getWidth() > 0 && holder.itemView.getWidth() <= 0) {
                layoutHeader(parent, holder.itemView);
            }
        } else {
            holder = adapter.createViewHolder(parent);
            View header = holder.itemView;
            adapter.onBindHeaderViewHolder(holder, itemPosition);

            if (parent.getWidth() > 0) {
                layoutHeader(parent, header);
            }
            headerCache.put(headerId, holder);
        }
        return holder;
    }

    /**
     * Gives the header the RecyclerView's exact width minus its horizontal padding, while
     * following the header's layout params, and lets the height size to content. The header is
     * laid out at 0,0 because the canvas translation in drawHeaders does the positioning.
     */
    private void layoutHeader(RecyclerView rv, View header) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(rv.getWidth(),
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(
                widthSpec,
                rv.getPaddingLeft() + rv.getPaddingRight(),
                header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(
                heightSpec,
                rv.getPaddingTop() + rv.getPaddingBottom(),
                header.getLayoutParams().height);

        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    private boolean hasHeaders(RecyclerView parent) {
        return parent != null && isHeaderAdapter(parent.getAdapter());
    }

    private boolean isHeaderAdapter(RecyclerView.Adapter adapter) {
        return (adapter instanceof StickyHeaderAdapter);
    }

    /**
     * Headers are drawn over the children, so they cover the rows beneath them. The list is
     * cleared before and after so that views from an earlier pass can't be drawn.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (hasHeaders(parent)) {
            headers.clear();
            collectHeaders(parent);
            drawHeaders(c, parent);
            headers.clear();
        }
    }

    private void collectHeaders(RecyclerView parent) {
        int children = parent.getChildCount();
        headerIds.clear();
        // Children are walked in layout order, so headers are added top to bottom, which the
        // push-up check in drawHeaders relies on.
        for (int layoutPos = 0; layoutPos < children; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);
            int headerId = getHeaderId(parent.getAdapter(), adapterPos);
            if (adapterPos != RecyclerView.NO_POSITION && headerId > 0 && !headerIds.contains(headerId)) {
                headerIds.add(headerId);
                View header = getHeaderHolder(parent, adapterPos).itemView;

                int left = child.getLeft();
                int top = getHeaderY(child) - header.getHeight();
                HeaderInfo headerInfo = new HeaderInfo();
                headerInfo.headerView = header;
                headerInfo.offsetX = left;
                // Each header sits just above its first visible child, with headerSpacing as a
                // gap. That y can be negative once the child has scrolled under the top edge.
                headerInfo.offsetY = top - headerSpacing;
                headers.add(headerInfo);
            }
        }
    }

    private void drawHeaders(Canvas c, RecyclerView parent) {
        int topLimit = getHeaderTop(parent);
        int headerCount = headers.size();
        for (int headerPos = 0; headerPos < headerCount; headerPos++) {
            int saveCount = c.save();

            // Apply translation for the current header
            HeaderInfo currentInfo = headers.get(headerPos);
            // Clamping to topLimit keeps the current header pinned once its natural position has
            // scrolled above the top.
            int top = Math.max(currentInfo.offsetY, topLimit);

            // Check for header push-up
            if (headerPos < headerCount - 1) {
                HeaderInfo nextInfo = headers.get(headerPos + 1);
                // If the next header would overlap the bottom of this one, this one is moved up by
                // the overlap. Example: top 0, height 40 and next offsetY 30 give dy -10, so the
                // header is drawn at -10.
                int currentHeaderBottom = top + currentInfo.getHeaderHeight();
                int dy = nextInfo.offsetY - currentHeaderBottom;
                top += Math.min(0, dy);
            }

            // Draw the current header

            c.translate(currentInfo.offsetX, top);
            // The canvas translate above places the drawing; these calls also record the same
            // offsets on the header view.
            currentInfo.headerView.setTranslationX(currentInfo.offsetX);
            currentInfo.headerView.setTranslationY(top);
            currentInfo.headerView.draw(c);
            // Restores the canvas so that the next header's translation starts from the original
            // origin.
            c.restoreToCount(saveCount);
        }
    }

    private int getHeaderY(View child) {
        if (headersUseTranslation) return (int) child.getY();
        return child.getTop();
    }

    private int getHeaderTop(RecyclerView parent) {
        if (headersFollowPadding) return parent.getLayoutManager().getPaddingTop();
        return 0;
    }

    public void setHeadersFollowPadding(boolean headersFollowPadding) {
        this.headersFollowPadding = headersFollowPadding;
    }

    public void setHeadersUseTranslation(boolean headersUseTranslation) {
        this.headersUseTranslation = headersUseTranslation;
    }

    public void setHeaderSpacing(int headerSpacing) {
        this.headerSpacing = headerSpacing;
    }

    class HeaderInfo {

        View headerView;
        int offsetX;
        int offsetY;

        private HeaderInfo() {
        }

        /**
         * Returns 0 for an unset view so that the push-up sum in drawHeaders still works.
         */
        int getHeaderHeight() {
            return headerView == null ? 0 : headerView.getHeight();
        }
    }
}
