/*
 * Tracks how far the list has scrolled and shifts laid-out children down by up to a maximum
 * offset, so the first items start below an anchor view or a taller header. scrollVerticallyBy
 * splits each scroll between this extra shift and the base manager's own scrolling, adds the
 * result to scrollOffset and reports it to the OffsetListener. onLayoutChildren applies the
 * remaining shift after each real layout pass, while adapter and item changes reset or clamp
 * scrollOffset. A header's layout changes feed updateHeaderHeight, and getPaddingTop reserves the
 * anchor height, or the header height when no anchor is set.
 */
package com.lormevan.consumer.ui.custom;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * <p>
 * A {@link LinearLayoutManager} that tracks its vertical scroll offset and shifts its children
 * below an anchor view and an optional header view.
 * </p>
 */
@SuppressWarnings("WeakerAccess")
public class OffsetLayoutManager
		extends LinearLayoutManager
		implements View.OnLayoutChangeListener {

	private OffsetListener offsetListener;

	/**
	 * Running sum of the distances returned by scrollVerticallyBy; the child shift in
	 * onLayoutChildren is the maximum offset minus this, floored at 0.
	 */
	private int scrollOffset;

	/**
	 * When true, an empty item count sets scrollOffset to 0; when false, onLayoutChildren clamps
	 * it instead.
	 */
	private boolean resetOnEmpty = true;

	private View headerView;
	private View anchorView;

	/**
	 * Cached measured header height; 0 when no header is set.
	 */
	private int headerHeight;


	public OffsetLayoutManager(final Context context) {
		super(context);
	}


	public OffsetLayoutManager(final Context context, final int orientation, final boolean reverseLayout) {
		super(context, orientation, reverseLayout);
	}


	public OffsetLayoutManager(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}


	@Override
	public int scrollVerticallyBy(final int dy, final RecyclerView.Recycler recycler, final RecyclerView.State state) {
		final int scrolledDistance;
		if (!hasAnchorView()) {
			scrolledDistance = super.scrollVerticallyBy(dy, recycler, state);
			onLayoutDone();
		}
		else {
			// Room left in the extra shift, e.g. max offset 100 and scrollOffset 30 leave 70.
			final int spaceBeforeScroll = getMaxOffset() - this.scrollOffset;
			if (spaceBeforeScroll > 0 && dy > 0) {
				// Scrolling down uses that room first by moving children directly, e.g. dy 120
				// with room 70 moves 70 here and gives the base manager 50.
				final int scrolledExtra = Math.min(spaceBeforeScroll, dy);
				offsetChildrenVertical(-scrolledExtra);
				scrolledDistance = super.scrollVerticallyBy(dy - scrolledExtra, recycler, state) + scrolledExtra;
			}
			else {
				final int scrolled = super.scrollVerticallyBy(dy, recycler, state);
				// Scrolling up, the base manager returns less than dy once it reaches the top,
				// e.g. dy -40 and scrolled -10 give overscroll 30.
				final int overscroll = scrolled - dy;
				int extra = 0;
				if (dy < 0 && overscroll > 0) {
					// The shortfall comes from the extra shift, limited to what remains: with
					// scrollOffset 50 and scrolled -10, min(30, 40) gives extra -30, children move
					// down 30 and the method returns -40.
					extra = -Math.min(overscroll, scrolled + this.scrollOffset);
					offsetChildrenVertical(-extra);
				}
				scrolledDistance = scrolled + extra;
			}
		}
		this.scrollOffset += scrolledDistance;
		notifyOffsetListener();
		return scrolledDistance;
	}


	private void onLayoutDone() {
	}


	@Override
	public void onLayoutChildren(final RecyclerView.Recycler recycler, final RecyclerView.State state) {
		super.onLayoutChildren(recycler, state);
		onLayoutDone();
		// Pre-layout passes are skipped so the shift applies only to the final layout.
		if (!state.isPreLayout()) {
			if (!hasAnchorView()) {
				notifyOffsetListener();
			}
			else {
				if (state.getItemCount() == 0) {
					if (this.resetOnEmpty) {
						resetOffset();
						return;
					}
					clampOffset();
				}
				else {
					notifyOffsetListener();
				}
				// Clamps the remaining room to [0, max], e.g. max 100 gives a 70 px shift at
				// scrollOffset 30 and none at 150.
				final int offset = Math.min(getMaxOffset(), Math.max(getMaxOffset() - this.scrollOffset, 0));
				offsetChildrenVertical(offset);
			}
		}
	}


	@Override
	public void onAdapterChanged(final RecyclerView.Adapter oldAdapter, final RecyclerView.Adapter newAdapter) {
		super.onAdapterChanged(oldAdapter, newAdapter);
		// Without an anchor a new adapter starts from 0; with one the old offset is clamped to [0,
		// max].
		if (!hasAnchorView()) {
			resetOffset();
		}
		else {
			clampOffset();
		}
	}


	@Override
	public void onItemsChanged(final RecyclerView recyclerView) {
		super.onItemsChanged(recyclerView);
		if (getItemCount() == 0 && this.resetOnEmpty) {
			resetOffset();
		}
	}


	@Override
	public void scrollToPositionWithOffset(final int position, final int offset) {
		super.scrollToPositionWithOffset(position, offset);
		// Jumping to position 0 with an anchor resets the offset and shifts children by the full
		// maximum, matching the layout at scrollOffset 0.
		if (position == 0 && hasAnchorView()) {
			resetOffset();
			offsetChildrenVertical(getMaxOffset());
		}
	}


	@Override
	public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
		super.smoothScrollToPosition(recyclerView, state, position);
		// The reset happens as soon as the smooth scroll starts, not when it ends.
		if (position == 0 && hasAnchorView()) {
			resetOffset();
			offsetChildrenVertical(getMaxOffset());
		}
	}


	private boolean hasAnchorView() {
		return this.anchorView != null;
	}


	private int getMaxOffset() {
		// Anchor only: the anchor height; anchor and header: getExtraOffset; no anchor: 0. E.g.
		// anchor 56 and header 200 give 144.
		return hasAnchorView() ? this.headerView == null ? this.anchorView.getMeasuredHeight() : getExtraOffset() : 0;
	}


	private void clampOffset() {
		final int maxOffset = getMaxOffset();
		// E.g. max 144 clamps 300 down to 144 and a negative offset up to 0.
		this.scrollOffset = Math.max(0, Math.min(maxOffset, this.scrollOffset));
		notifyOffsetListener();
	}


	private void resetOffset() {
		this.scrollOffset = 0;
		notifyOffsetListener();
	}


	private void notifyOffsetListener() {
		if (this.offsetListener != null) {
			this.offsetListener.onOffsetChanged(this.scrollOffset);
		}
	}


	public void setOffsetListener(final OffsetListener offsetListener) {
		this.offsetListener = offsetListener;
	}


	public int getOffset() {
		return this.scrollOffset;
	}


	public void setResetOnEmpty(final boolean resetOnEmpty) {
		this.resetOnEmpty = resetOnEmpty;
	}


	public void setHeaderView(final View headerView) {
		// Setting the same header again is ignored, so the listener is never registered twice.
		if (headerView != this.headerView) {
			if (this.headerView != null) {
				this.headerHeight = 0;

				this.headerView.removeOnLayoutChangeListener(this);
			}

			this.headerView = headerView;

			if (this.headerView != null) {
				this.headerView.addOnLayoutChangeListener(this);
				// Reads the height at once; an unmeasured header gives 0 until its next layout
				// change.
				updateHeaderHeight();
			}
		}
	}


	public void setAnchorView(final View anchorView) {
		this.anchorView = anchorView;
	}


	public void updateHeaderHeight() {
		if (this.headerView != null) {
			// Only a changed height triggers a re-layout at the first visible item with offset 0,
			// and at position 0 with an anchor this also resets scrollOffset.
			if (this.headerHeight != this.headerView.getMeasuredHeight()) {
				this.headerHeight = this.headerView.getMeasuredHeight();

				int first = findFirstVisibleItemPosition();
				scrollToPositionWithOffset(first, 0);
			}
		}
		else {
			this.headerHeight = 0;
		}
	}


	@Override
	public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
		updateHeaderHeight();
	}


	@Override
	public int getPaddingTop() {
		// Adds the anchor height when an anchor is set, otherwise the header height, so the base
		// layout starts children below it.
		return super.getPaddingTop() + (hasAnchorView() ? this.anchorView.getMeasuredHeight() : this.headerHeight);
	}


	public int getExtraOffset() {
		// Header minus anchor height, which is negative when the header is shorter, e.g. 40 minus
		// 56 gives -16.
		return hasAnchorView() && this.headerHeight != 0 ? this.headerHeight - this.anchorView.getMeasuredHeight() : 0;
	}


	public interface OffsetListener {

		void onOffsetChanged(int offset);
	}

}
