/*
 * A vertical LinearLayout that shows a stored-card item and reports through DividerProvider
 * whether a divider should be drawn; that flag starts true and can be changed with setShowDivider.
 * The item's views are inflated into this layout by a lazy delegate the first time the binding is
 * read.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import unnamed.StoredCardItemViewBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import unnamed.DividerProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class StoredCardOptionView extends LinearLayout implements DividerProvider {

    /**
     * This is set in the constructor, but BindingFactory only runs on the first getValue call, so
     * the child views are added at that point rather than at construction.
     */
    public final Lazy binding$delegate;
    public boolean showDivider;

    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(StoredCardOptionView.class), "binding",
                "getBinding$Consumer_5_7_2_uploadRelease()Lcom/lormevan/consumer/databinding/StoredCardItemViewBinding;");
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Bit 2 of mask swaps attrs for null and bit 4 swaps defStyleAttr for 0. For example, mask 6
     * calls the three-argument constructor with (context, null, 0).
     */
    public StoredCardOptionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker constructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public boolean shouldShowDivider() {
        return this.showDivider;
    }

    public final boolean getShowDivider() {
        return this.showDivider;
    }

    public final void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public StoredCardOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.showDivider = true;
        this.binding$delegate = LazyKt.lazy(new BindingFactory(context));

        setOrientation(VERTICAL);
        // -1 and -2 are MATCH_PARENT for width and WRAP_CONTENT for height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        requestLayout();

    }

    /**
     * The first call inflates the item layout and attaches it to this view; later calls return
     * that same binding.
     */
    public final StoredCardItemViewBinding getBinding$Consumer_5_7_2_uploadRelease() {
        Lazy delegate = this.binding$delegate;
        KProperty property = $$delegatedProperties[0];
        return (StoredCardItemViewBinding) delegate.getValue();
    }

    private final class BindingFactory extends Lambda<StoredCardItemViewBinding> implements Function0<StoredCardItemViewBinding> {

        final Context context;

        BindingFactory(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public StoredCardItemViewBinding invoke() {
            LayoutInflater from = LayoutInflater.from(this.context);
            // attachToRoot is true, so the inflated views become children of the enclosing view
            // instead of being returned detached.
            return StoredCardItemViewBinding.inflate(from, StoredCardOptionView.this, true);
        }
    }
}
