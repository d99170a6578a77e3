package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

import unnamed.BcpFragmentHeaderViewBinding;
import unnamed.BcpFragmentHeaderListener;
import androidx.databinding.DataBindingUtil;
import unnamed.ImageLoader;

/**
 * Header with a back button, a title and an image loaded from a URL.
 */
public final class BcpFragmentHeaderView extends FrameLayout {
    public BcpFragmentHeaderViewBinding binding;
    public BcpFragmentHeaderListener listener;

    public BcpFragmentHeaderView(Context context) {
        this(context, null, 0);
    }

    /**
     * With no listener set, back clicks are ignored. The listener is read at click time, so it can
     * be set after setup.
     */
    public static final void onBackClicked(BcpFragmentHeaderView view, View clickedView) {
        BcpFragmentHeaderListener listener = view.listener;
        if (listener != null) {
            listener.onBackClicked();
        }
    }

    public final void initView() {
        // The layout is inflated unattached and then added explicitly as the only child.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.bcp_fragment_header_view, this, false);
        this.binding = (BcpFragmentHeaderViewBinding) inflated;
        addView(binding.getRoot());
        BcpFragmentHeaderView view = this;
        binding.backButton.setOnClickListener(clickedView -> onBackClicked(view, clickedView));
        binding.titleText.setHKBoldTypeface();
    }

    public final void setHeaderData(String title, String imageUrl) {
        binding.titleText.setText(title);
        // Each call starts a new image load into the same view.
        ImageLoader.with(getContext()).load(imageUrl).into(binding.headerImage).show();
    }

    public BcpFragmentHeaderView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public BcpFragmentHeaderView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initView();
    }

    public final BcpFragmentHeaderListener getListener() {
        return listener;
    }

    /**
     * May be replaced or cleared at any time. Only the current value receives back clicks.
     */
    public final void setListener(BcpFragmentHeaderListener listener) {
        this.listener = listener;
    }
}
