/*
 * A loader panel built from a data-bound layout that is inflated into this view during
 * construction. startLoading and stopLoading each pair showing or hiding the container with
 * starting or stopping the animation, and setTitle sets the caption.
 */
package com.lormevan.consumer.hotel_v2.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;

import androidx.databinding.DataBindingUtil;
import unnamed.LoaderViewBinding;
import unnamed.ViewAnimations;

public final class LoaderView extends ConstraintLayout {

    public LoaderViewBinding binding;

    public LoaderView(Context context) {
        this(context, null);
    }

    public LoaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * The container is shown before the animation starts, and stopLoading reverses both steps.
     */
    public final void startLoading() {
        ViewAnimations.show(binding.loaderContainer);
        binding.loaderAnimationView.startLoader();
    }

    public final void stopLoading() {
        ViewAnimations.hide(binding.loaderContainer);
        binding.loaderAnimationView.stopLoader();
    }

    public final void setTitle(String title) {
        binding.titleText.setText(title);
    }

    /**
     * Called from the three-argument constructor, which the other constructors call, so the
     * binding is never null after construction.
     */
    public final void initBinding() {
        binding = (LoaderViewBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.loader_view, this, true);
    }
}
