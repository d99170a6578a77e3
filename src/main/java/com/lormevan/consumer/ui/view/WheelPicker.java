/*
 * Draws a vertical wheel of adapter items that the user drags or flings. The position is a
 * fractional offset in items. A drag moves it through moveTo, which keeps currentPosition as the
 * rounded item and fires the change callbacks; on release settleAt starts a Scroller, in pixels,
 * towards a whole item. computeScroll feeds the Scroller back through moveTo each frame and calls
 * onItemSelected when it finishes. Adapter holds the items and refreshes its picker when its data
 * is replaced.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The item in the middle row is the current one; the wheel settles
 * on a whole item after a drag or fling and then reports it through onItemSelected.
 */
public class WheelPicker extends View {
    /**
     * Milliseconds the snap to a whole item takes.
     */
    private static final int SETTLE_DURATION = 250;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private Adapter adapter = new Adapter();
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    /**
     * Always odd after setVisibleItemCount; three by default.
     */
    private int visibleItemCount = 3;
    private boolean curved;
    private boolean cyclic;
    /** Offset of the wheel in items: 2.5 means halfway between the items at 2 and 3. */
    private float offset;
    /**
     * Index of the item in the middle row, from 0 to count-1, or 0 with no items.
     */
    private int currentPosition;
    /**
     * Touch y of the previous event, so each move adds only the new change.
     */
    private float lastY;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        // 18 sp; since itemHeight is twice the text size, each row is 36 sp high.
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // This back-link lets Adapter.setData refresh this picker.
        adapter.picker = this;
        // Subclasses choose the starting item by overriding getDefaultItemPosition.
        setSelectedItemPosition(getDefaultItemPosition());
    }

    public int getDefaultItemPosition() {
        return 0;
    }

    /** Called once the wheel settles on an item after the user moved it. */
    protected void onItemSelected(int position, Object item) {
    }

    /** Called while the wheel moves, each time another item reaches the middle row. */
    protected void onCurrentItemChanged(int position, Object item) {
    }

    protected void onItemHighlighted(int position, Object item) {
    }

    public int getCurrentItemPosition() {
        return currentPosition;
    }

    public void setSelectedItemPosition(int position) {
        // Stops any settle in progress, so computeScroll neither moves the wheel away again nor
        // calls onItemSelected for this change made in code.
        scroller.forceFinished(true);
        int count = adapter.getItemCount();
        // Clamps: with 5 items, 7 selects 4 and -2 selects 0.
        currentPosition = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        offset = currentPosition;
        invalidate();
    }

    /** Keeps the current item within the adapter's items after they changed, and redraws. */
    public void refreshItems() {
        setSelectedItemPosition(currentPosition);
        requestLayout();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setItemTextSize(int size) {
        paint.setTextSize(size);
        requestLayout();
    }

    public void setVisibleItemCount(int count) {
        // An odd count keeps one item in the middle row.
        visibleItemCount = Math.max(1, count | 1);
        requestLayout();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    private int itemHeight() {
        return Math.round(paint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            widest = Math.max(widest, paint.measureText(adapter.getItemText(i)));
        }
        // The widest item text plus one text size of margin on each side.
        int width = (int) widest + Math.round(paint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        // Example: a text size of 54 px gives rows of 108 px, so three visible items need 324 px
        // plus padding.
        int height = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = adapter.getItemCount();
        if (count == 0) {
            return;
        }
        int itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // Ascent is negative, so this moves the baseline down by half the glyph height and centres
        // the text on y.
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        // One row more than half the visible count on each side, so rows sliding in at the edges
        // are drawn too; three visible items draw up to five rows.
        int half = visibleItemCount / 2 + 1;
        // The nearest whole offset; only this row is drawn in the selected colour.
        int middle = Math.round(offset);
        for (int i = middle - half; i <= middle + half; i++) {
            // floorMod wraps negative rows: with 5 items, row -1 shows item 4.
            int position = cyclic ? Math.floorMod(i, count) : i;
            if (position < 0 || position >= count) {
                continue;
            }
            float distance = i - offset;
            // At offset 2.5, item 2 sits half a row above the centre and item 3 half a row below.
            float y = centerY + distance * itemHeight;
            paint.setColor(i == middle ? selectedItemTextColor : itemTextColor);
            canvas.save();
            if (curved) {
                // Rows away from the middle shrink, as on a drum seen from the front.
                float scale = (float) Math.cos(Math.min(1f, Math.abs(distance) / half) * Math.PI / 3);
                // With half 2, a distance of 1 scales to cos 30°, about 0.87; at 2 or more it
                // stays at cos 60°, which is 0.5.
                canvas.scale(1f, scale, getWidth() / 2f, y);
            }
            canvas.drawText(adapter.getItemText(position), getWidth() / 2f, y + textOffset, paint);
            // restore undoes this row's scale before the next row is drawn.
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items there is nothing to scroll; returning false leaves the touch to other
        // views.
        if (!isEnabled() || adapter.getItemCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down moves to earlier items: with 100 px rows, a 50 px drag down takes
                // 0.5 off the offset.
                moveTo(offset - (event.getY() - lastY) / itemHeight());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // Pixels per second, positive downwards, because computeCurrentVelocity was given
                // 1000; with 100 px rows, a downward fling of 1000 px/s lands two items before the
                // rounded offset.
                float velocity = velocityTracker.getYVelocity();
                // The tracker goes back to the pool here and is obtained again on the next touch.
                velocityTracker.recycle();
                velocityTracker = null;
                // A fling carries the wheel on by a fifth of a second of its speed.
                settleAt(Math.round(offset - velocity / 5 / itemHeight()));
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float newOffset) {
        int count = adapter.getItemCount();
        // Without cyclic the offset is held between the first and last item, so a drag past an end
        // stops there.
        offset = cyclic ? newOffset : Math.max(0, Math.min(newOffset, count - 1));
        // In cyclic mode the offset is not bounded and the item is taken modulo the count: offset
        // 6.2 with 5 items is item 1.
        int position = cyclic ? Math.floorMod(Math.round(offset), count) : Math.round(offset);
        // The callbacks fire only when the rounded item changes, not on every move.
        if (position != currentPosition) {
            currentPosition = position;
            onCurrentItemChanged(position, adapter.getItem(position));
            onItemHighlighted(position, adapter.getItem(position));
        }
        invalidate();
    }

    private void settleAt(int target) {
        int count = adapter.getItemCount();
        if (!cyclic) {
            // Cyclic targets may lie outside 0 to count-1; computeScroll maps them back once the
            // scroll ends.
            target = Math.max(0, Math.min(target, count - 1));
        }
        int itemHeight = itemHeight();
        int from = Math.round(offset * itemHeight);
        // Scroller works in whole pixels: from offset 1.4 with 100 px rows to target 3, it scrolls
        // from 140 by 160.
        scroller.startScroll(0, from, 0, target * itemHeight - from, SETTLE_DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // False once the scroller has finished or was force-finished, so a stopped settle never
        // reaches onItemSelected.
        if (!scroller.computeScrollOffset()) {
            return;
        }
        moveTo(scroller.getCurrY() / (float) itemHeight());
        if (scroller.isFinished()) {
            // Drops any fraction left over from the conversion to pixels.
            offset = Math.round(offset);
            if (cyclic) {
                // Brings a wrapped offset such as 6 back to the item it shows (1 for 5 items), so
                // the offset stays small.
                offset = currentPosition;
            }
            // Runs once per settle, after the last moveTo.
            onItemSelected(currentPosition, adapter.getItem(currentPosition));
        } else {
            // Asks for the next frame, so computeScroll runs again.
            postInvalidateOnAnimation();
        }
    }

    /** The wheel's items; each is shown as its String.valueOf text. */
    public static class Adapter {
        private final List<Object> data = new ArrayList<>();
        /**
         * Set by WheelPicker.setAdapter, and null until then.
         */
        private WheelPicker picker;

        public void setData(List<?> items) {
            data.clear();
            data.addAll(items);
            if (picker != null) {
                // refreshItems clamps the current item again, so shrinking the data never leaves
                // it past the end.
                picker.refreshItems();
            }
        }

        public int getItemCount() {
            return data.size();
        }

        public Object getItem(int position) {
            // Out of range gives null, which getItemText shows as an empty string.
            return position >= 0 && position < data.size() ? data.get(position) : null;
        }

        public String getItemText(int position) {
            Object item = getItem(position);
            return item == null ? "" : String.valueOf(item);
        }
    }
}
