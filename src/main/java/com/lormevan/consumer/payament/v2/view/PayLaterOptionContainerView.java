/*
 * Renders a vertical list of pay later options and reports which one is selected.
 * bindContainerConfig sets the title and passes the first config item to OptionBinder.
 * OptionBinder keeps that item as config only when it is a pay later widget config, builds one
 * OptionItemBinder per option and selects index 0. Every selection, clicked through optionListener
 * or set on binding, goes through the selectedIndex LiveData, whose observer calls selectOption.
 * OptionSelector then posts the option to the event manager and tracks it, unless autoSelected
 * marks it as the binding's own choice. The view is its own lifecycle owner, so the observer only
 * fires once the view is attached and started.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.payament.v2.models.PayLaterConfigData;
import com.lormevan.consumer.payament.v2.models.PayLaterContainerWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PayLaterOptionInfo;
import com.lormevan.consumer.payament.v2.models.PayLaterWidgetConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.Dismissible;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Fonts;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.HotelEventsManager;
import unnamed.IterationUtils;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import unnamed.OptionItemBinder;
import unnamed.PaylaterContainerOptionBinding;
import unnamed.PaymentSessionProvider;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.Tracker;
import kotlin.Unit;
import unnamed.ViewUtils;

/**
 * Shows a title, the pay later options of a {@link PayLaterWidgetConfig} and a footer.
 */
public final class PayLaterOptionContainerView extends LinearLayout implements LifecycleOwner, Dismissible {

    /**
     * Holds the reference to the binding property, built in the static block and read by
     * getBinding at position 0.
     */
    private static final KProperty[] delegatedProperties;

    // keeps track of the payLater config used to render options
    private PayLaterWidgetConfig config;

    // receives the selected pay later option
    private HotelEventsManager eventManager;

    // index of selected payLater option among container of options
    private final MutableLiveData<Integer> selectedIndex;


    // tracks the type of an option selected by the user
    private final Tracker selectionTracker;

    // forwards clicked option indexes to selectedIndex
    private final OptionSelectionListener optionListener;

    // true while an option is selected automatically on binding
    // such a selection is not tracked
    private boolean autoSelected;

    /**
     * Lazily created binding: the first getBinding call inflates the layout through
     * BindingFactory, and the constructor makes that call.
     */
    private final Lazy binding$delegate;

    /**
     * Starts in the INITIALIZED state; the constructor moves it on attach and detach, and LiveData
     * only delivers selectedIndex to its observer while this registry is at least STARTED.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Passed to each OptionItemBinder; optionListener drops an index of -1.
     */
    public interface OptionSelectionListener {
        void onOptionSelected(int index);
    }

    static {
        // Describes the binding property so that getBinding can read it at position 0 of
        // delegatedProperties.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PayLaterOptionContainerView.class), "binding", "getBinding()Lcom/lormevan/consumer/databinding/PaylaterContainerOptionBinding;");
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
        new Companion(null);
    }

    // bits of mask choose the defaults: 2 for attrs, 4 for defStyleAttr
    public PayLaterOptionContainerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PayLaterOptionContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.selectedIndex = new MutableLiveData<>();
        this.selectionTracker = new Tracker(null, 1, null);
        // Each other index is pushed into selectedIndex with setValue, so this must run on the
        // main thread. Pushing the same index again still notifies the observer, so a repeated
        // click is posted and tracked again.
        this.optionListener = new OptionSelectionListener() {
            @Override
            public void onOptionSelected(int index) {
                // An index of -1 is dropped and the current selection stays as it was.
                if (index == -1) {
                    return;
                }
                PayLaterOptionContainerView.this.selectedIndex.setValue(index);
            }
        };
        // Only registers the factory; nothing is inflated until getBinding is first called.
        this.binding$delegate = LazyKt.lazy(new BindingFactory(context));
        setOrientation(LinearLayout.VERTICAL);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        requestLayout();
        // This first access inflates the layout into this view, so the title and footer exist from
        // construction on.
        PaylaterContainerOptionBinding binding = getBinding();
        OyoTextView title = binding.title;
        Intrinsics.checkExpressionValueIsNotNull(title, "title");
        title.setTypeface(Fonts.TITLE);
        OyoTextView footerInfo = binding.footerInfo;
        Intrinsics.checkExpressionValueIsNotNull(footerInfo, "footerInfo");
        footerInfo.setTypeface(Fonts.BODY);
        // If already attached, the lifecycle starts now; otherwise it starts on the first attach,
        // and the listener removes itself so that later attaches don't repeat ON_START.
        if (ViewUtils.isAttachedToWindow(this)) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        } else {

            addOnAttachStateChangeListener(new OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                    removeOnAttachStateChangeListener(this);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                }
            });
        }
        // If not attached, ON_STOP moves the registry to CREATED at once. If attached, the
        // listener moves it there on the first detach and then removes itself.
        if (!ViewUtils.isAttachedToWindow(this)) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        } else {
            addOnAttachStateChangeListener(new OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    Intrinsics.checkParameterIsNotNull(view, "view");
                    PayLaterOptionContainerView.this.removeOnAttachStateChangeListener(this);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
            });
        }
        // The observer is bound to this view's own lifecycle, so a value set before attach, such
        // as the automatic index 0, is held and delivered once ON_START arrives.
        this.selectedIndex.observe(this, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer integer) {
                PayLaterOptionContainerView ldContainerView = PayLaterOptionContainerView.this;
                Intrinsics.checkExpressionValueIsNotNull(integer, "it");
                ldContainerView.selectOption(integer.intValue());
            }
        });
    }

    /**
     * Returns the same binding on every call; only the first call inflates it, attached to this
     * view.
     */
    private final PaylaterContainerOptionBinding getBinding() {
        Lazy lazy = this.binding$delegate;
        KProperty property = delegatedProperties[0];
        return (PaylaterContainerOptionBinding) lazy.getValue();
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Keeps the event manager reference and hands the payment session to the selection tracker
     *
     * @param eventManager
     * @param paymentSession
     */
    public final void bindEventManager(HotelEventsManager eventManager, PaymentSessionProvider paymentSession) {
        // Until this runs, OptionSelector skips posting selections because eventManager is null.
        this.eventManager = eventManager;
        this.selectionTracker.setPaymentSessionProvider(paymentSession);
    }

    /**
     * Sets the title and renders the config items into this view
     *
     * @param configData container config holding the title and the option items
     */
    public final void bindContainerConfig(PayLaterContainerWidgetConfig configData) {
        // configData must not be null; its title is set before the options are bound.
        Intrinsics.checkParameterIsNotNull(configData, "configData");
        OyoTextView oyoTextView = getBinding().title;
        Intrinsics.checkExpressionValueIsNotNull(oyoTextView, "title");
        oyoTextView.setText(configData.getTitle());
        bindOptions(configData.getData());
    }

    /**
     * Renders the first item if it is a pay later widget config and selects its first option
     *
     * @param list config item objects
     */
    private final void bindOptions(List<? extends PaymentOptionItemConfig> list) {
        // withItemAt runs OptionBinder on the item at position 0; this method looks at no later
        // items.
        IterationUtils.withItemAt(list, 0, new OptionBinder());
    }

    /**
     * Binds each pay later option of <code>config</code> into the options container
     *
     * @param config
     */
    private final void renderOptions(PayLaterWidgetConfig config) {
        // A null data object or a null option list renders nothing.
        PayLaterConfigData data = config.getData();
        if (data != null) {
            Iterable<PayLaterOptionInfo> payLaterOptions = data.getPayLaterOptions();
            if (payLaterOptions != null) {
                int index = 0;
                // index counts options from 0. It can only turn negative by overflowing past
                // Integer.MAX_VALUE, and that case throws instead of binding.
                for (Object obj : payLaterOptions) {
                    int nextIndex = index + 1;
                    if (index >= 0) {

                        // Each option gets its own binder that shares optionListener,
                        // selectedIndex and this view as lifecycle owner; for example, options A,
                        // B and C are bound with indexes 0, 1 and 2.
                        new OptionItemBinder(getBinding().paylaterOptionsContainer, this.optionListener, this.selectedIndex, this).bind((PayLaterOptionInfo) obj, index);
                        index = nextIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Reports the option at <code>index</code> to the event manager and tracks selections made by the user
     *
     * @param index index for the option item in an array
     */
    private final void selectOption(int index) {
        // Reads the config stored by OptionBinder. Before a pay later config has been bound, or
        // when its data or options are null, the selection is dropped.
        PayLaterWidgetConfig payLaterConfig = this.config;
        if (payLaterConfig != null) {
            PayLaterConfigData data = payLaterConfig.getData();
            if (data != null) {
                List<PayLaterOptionInfo> payLaterOptions = data.getPayLaterOptions();
                if (payLaterOptions != null) {
                    // The index is looked up in the same option list that renderOptions walked, so
                    // a click on the binder bound with index 1 selects the second option.
                    IterationUtils.withItemAt(payLaterOptions, Integer.valueOf(index), new OptionSelector());
                }
            }
        }
    }

    @Override
    public boolean canDismiss() {
        // Returns false in every case, so this container never reports itself as dismissible.
        return false;
    }

    /**
     * Creates the binding on first use of binding$delegate. Inflating with attach set to true adds
     * the layout's views as children of this LinearLayout.
     */
    private final class BindingFactory extends Lambda<PaylaterContainerOptionBinding> implements Function0<PaylaterContainerOptionBinding> {
        private final Context context;

        public BindingFactory(Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public final PaylaterContainerOptionBinding invoke() {
            return PaylaterContainerOptionBinding.inflate(LayoutInflater.from(this.context), PayLaterOptionContainerView.this, true);
        }
    }

    private final class OptionBinder extends Lambda implements Function1 {

        OptionBinder() {
            super(1);
        }

        public final void bind(PaymentOptionItemConfig item) {
            Intrinsics.checkParameterIsNotNull(item, "it");
            // only a pay later widget config (type 2008) is rendered
            if (item.getTypeInt() != 2008) {
                return;
            }
            PayLaterWidgetConfig payLaterConfig = (PayLaterWidgetConfig) item;
            // config is stored before the selection is made, so that selectOption, reached through
            // the observer, finds the option list.
            config = payLaterConfig;
            renderOptions(payLaterConfig);
            // This flag must be set before setValue. When the observer is active, setValue(0) runs
            // selectOption(0) straight away, and OptionSelector then posts the first option, skips
            // tracking and resets the flag.
            autoSelected = true;
            selectedIndex.setValue(0);
        }

        @Override
        public Object invoke(Object o) {
            bind((PaymentOptionItemConfig) o);
            return Unit.INSTANCE;
        }
    }

    private final class OptionSelector extends Lambda implements Function1 {

        OptionSelector() {
            super(1);
        }

        public final void select(PayLaterOptionInfo payLaterOptionInfo) {
            Intrinsics.checkParameterIsNotNull(payLaterOptionInfo, "it");
            // A null eventManager, as before bindEventManager, skips the post but still lets
            // tracking run.
            HotelEventsManager eventManager = PayLaterOptionContainerView.this.eventManager;
            if (eventManager != null) {
                eventManager.post(4, payLaterOptionInfo);
            }
            if (!autoSelected) {
                selectionTracker.trackOptionSelected(payLaterOptionInfo.getType());
            }
            // Reset on every selection, so only the one selection made by binding goes untracked;
            // the next click is tracked.
            autoSelected = false;
        }

        @Override
        public Object invoke(Object o) {
            select((PayLaterOptionInfo) o);
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
