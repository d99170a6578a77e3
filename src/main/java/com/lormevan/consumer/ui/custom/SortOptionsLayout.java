/*
 * Overlay offering three sort choices, low to high, high to low and distance, reported as 0, 1 and
 * 2 to a SortListener. Clicks go through onClick to setSortOption, which stores selectedSort,
 * notifies only on a change and marks the matching option view as selected. animateVisibility
 * fades the whole layout and animates the options container relative to an anchor rectangle.
 * `shown` mirrors the visibility, so repeated calls asking for the current state do nothing.
 */
package com.lormevan.consumer.ui.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;

import unnamed.ViewAnimHelper;

public class SortOptionsLayout
		extends FrameLayout
		implements View.OnClickListener {


	private SortListener sortListener;

	private View lowToHighView;
	View highToLowView;
	View distanceView;

	private View overlay;
	private ViewGroup optionsContainer;

	/**
	 * -1 means no option is selected, and then none of the three views is marked selected.
	 */
	private int selectedSort = -1;

	private boolean shown;


	public SortOptionsLayout(final Context context) {
		super(context);
		init();
	}


	public SortOptionsLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}


	public SortOptionsLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}


	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SortOptionsLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}


	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.plugin_sorter_selection, this, true);
		this.lowToHighView = findViewById(R.id.lowToHighSortLayout);
		this.highToLowView = findViewById(R.id.highToLowSortLayout);
		this.distanceView = findViewById(R.id.distanceSortLayout);
		this.overlay = findViewById(R.id.overlay);
		this.optionsContainer = (ViewGroup) findViewById(R.id.options_container);

		this.lowToHighView.setOnClickListener(this);
		this.highToLowView.setOnClickListener(this);
		this.distanceView.setOnClickListener(this);

		// Takes the starting visibility from the layout so the first animateVisibility call
		// compares against it.
		this.shown = getVisibility() == VISIBLE;
	}


	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.lowToHighSortLayout:
				setSortOption(0);
				break;
			case R.id.highToLowSortLayout:
				setSortOption(1);
				break;
			case R.id.distanceSortLayout:
				setSortOption(2);
				break;
		}
	}


	public void setSortOption(final int sortOption) {
		// Selecting the current option again does nothing, so the listener is not called twice; a
		// negative value changes state without notifying.
		if (this.selectedSort != sortOption) {
			this.selectedSort = sortOption;
			if (this.sortListener != null && this.selectedSort >= 0) {
				this.sortListener.onSortSelected(sortOption);
			}
			updateSelectionState();
		}
	}


	public void updateSelectionState() {
		this.lowToHighView.setSelected(this.selectedSort == 0);
		this.highToLowView.setSelected(this.selectedSort == 1);
		this.distanceView.setSelected(this.selectedSort == 2);
	}


	public void animateVisibility(final boolean show, Rect anchorSize, boolean isFromSearch) {
		// Returns early when already in the requested state.
		if (show != this.shown) {
			this.shown = show;

			if (anchorSize == null) {
				// A null anchor becomes an empty rectangle at the origin.
				anchorSize = new Rect(0, 0, 0, 0);
			}

			if (show) {
				// The distance option is shown only when opened from search.
				setDistanceVisible(isFromSearch);
				// The layout is made visible first so the fade-in and container animation have
				// something to draw.
				setVisibility(View.VISIBLE);
				ViewAnimHelper.fadeIn(this, null, 0.01f);
				ViewAnimHelper.animateVisibility(this.optionsContainer, anchorSize, 80, 300, false);
			}
			else {
				ViewAnimHelper.animateVisibility(this.optionsContainer, anchorSize, 80, 300, true);
				ViewAnimHelper.fadeOut(this, 300);
			}
		}
	}


	@Override
	public void setVisibility(final int visibility) {
		// Keeps `shown` in step with direct visibility changes as well, so animateVisibility
		// compares against the real state.
		super.setVisibility(visibility);

		this.shown = getVisibility() == VISIBLE;
	}


	public void setDistanceVisible(final boolean distanceVisible) {
		this.distanceView.setVisibility(distanceVisible ? VISIBLE : GONE);
	}


	public void reset() {
		// Clears the selection without notifying the listener.
		this.selectedSort = -1;
		updateSelectionState();
	}


	public boolean isHidden() {
		return !this.shown;
	}


	public void setSortingViewClickListener(SortListener sortListener) {
		this.sortListener = sortListener;
	}


	public interface SortListener {

		void onSortSelected(int sortType);
	}

}
