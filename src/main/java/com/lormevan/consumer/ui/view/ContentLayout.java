/*
 * Wraps the single child declared in XML and switches between it and inflated error, empty and
 * progress views. Once inflation finishes, the three state layouts are added as siblings of that
 * child. Each show method hides whatever currentView points to, makes its target visible and
 * stores it as currentView. Calling any show method therefore depends on onFinishInflate having
 * run first. The content and empty views can be swapped for custom views at runtime.
 */
package com.lormevan.consumer.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;

/**
 * A layout to display a content, an empty view, an error view or the progress bar.
 */
public class ContentLayout extends FrameLayout {

    private LayoutInflater inflater;
    private View emptyView;
    private View progressView;
    private View errorView;
    private View contentView;
    /**
     * The view the last show call made visible, which the next show call hides.
     */
    private View currentView;

    private boolean customEmptyView;
    private boolean customContentSet;

    public ContentLayout(Context context) {
        this(context, null);
    }

    public ContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public ContentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindChildViews();
    }

    /**
     * Exactly one child is accepted. Zero or several children throw IllegalArgumentException.
     */
    private void bindChildViews() {
        if (getChildCount() == 0) {
            throw new IllegalArgumentException("There must be one and only one child view");
        }

        if (getChildCount() > 1) {
            throw new IllegalArgumentException("There can be only one child view");
        }

        // The XML child is treated as the content and as the view shown at first.
        contentView = getChildAt(0);
        currentView = contentView;
        errorView = inflateState(R.layout.error_layout);
        emptyView = inflateState(R.layout.empty_layout);
        progressView = inflateState(R.layout.progress_layout);
        // The progress view is hidden here. Error and empty keep whatever visibility their layouts
        // set.
        progressView.setVisibility(GONE);
    }

    /**
     * With a null parent, the inflated root gets its layout params from this layout when addView
     * runs.
     */
    private View inflateState(int layoutId) {
        View view = inflater.inflate(layoutId, null);
        addView(view);
        return view;
    }

    public void setCustomContentView(View view) {
        removeView(contentView);
        contentView = view;
        // Index 0 puts the new content beneath the state views in drawing order.
        addView(contentView, 0);
        customContentSet = true;
    }

    public void showProgress() {
        currentView.setVisibility(GONE);
        progressView.setVisibility(VISIBLE);
        currentView = progressView;
    }

    public void showEmpty() {
        currentView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        currentView = emptyView;
    }

    public void showEmptyMessage(String message) {
        showEmpty();
        TextView emptyText = (TextView) emptyView.findViewById(R.id.empty_text);
        // The lookup may find nothing in a custom empty view, so the message is set only when the
        // text view exists.
        if (emptyText != null) emptyText.setText(message);
    }

    public void showEmptyMessageRes(int res_id){
        showEmptyMessage(getContext().getString(res_id));
    }

    /**
     * Unlike the empty message, error_msg is expected to be present in the error layout.
     */
    public void showError(String message) {
        currentView.setVisibility(GONE);
        errorView.setVisibility(VISIBLE);
        currentView = errorView;
        TextView errorText = (TextView) errorView.findViewById(R.id.error_msg);
        errorText.setText(message);
    }

    public void showContent() {
        currentView.setVisibility(GONE);
        contentView.setVisibility(VISIBLE);
        currentView = contentView;
    }


    /**
     * If the empty view was on screen, the replacement becomes currentView and keeps its own
     * visibility. Otherwise it is hidden, and later showEmpty calls use it.
     */
    public void setCustomEmptyView(View view) {
        removeView(emptyView);
        if (currentView == emptyView) {
            currentView = view;
        } else {
            view.setVisibility(GONE);
        }
        addView(view);
        customEmptyView = true;
        emptyView = view;
    }
}
