/*
 * Shows one EMI installment row with a title and an icon, or hides itself when there is no
 * installment. The constructor inflates payment_emi_option_view into this layout and creates a
 * PaymentEmiPresenter. The title and icon views are looked up lazily on first use. bindInstallment
 * passes the session analytics to the presenter and wires both clicks: each one logs through the
 * presenter on the MainThread executor and then notifies the current EmiClickListener.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.payament.v2.models.EmiInstallment;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import unnamed.AnalyticsParams;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmiOptionData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import unnamed.MainThread;
import unnamed.PaymentEmiPresenter;
import unnamed.PaymentSessionProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class PaymentEmiOptionView extends LinearLayout {

    /**
     * Property references for emiTitle at position 0 and emiIcon at position 1, matching the
     * getters that read them.
     */
    private static final KProperty[] delegatedProperties;

    /**
     * May stay null; clicks are then still logged but notify nobody.
     */
    private EmiClickListener clickListener;
    private final Lazy emiTitleDelegate;
    private final Lazy emiIconDelegate;
    /**
     * Created in the constructor, so bindInstallment and both click handlers can use it without a
     * null check.
     */
    private PaymentEmiPresenter presenter;

    static {
        PropertyReference1Impl emiTitleProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentEmiOptionView.class), "emiTitle",
                "getEmiTitle()Lcom/lormevan/consumer/ui/view/IconTextView;");
        Reflection.property1(emiTitleProperty);
        PropertyReference1Impl emiIconProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PaymentEmiOptionView.class), "emiIcon",
                "getEmiIcon()Lcom/lormevan/consumer/ui/view/SimpleIconView;");
        Reflection.property1(emiIconProperty);
        delegatedProperties = new KProperty[]{emiTitleProperty, emiIconProperty};
    }

    /**
     * onOptionClick receives the installment's position as converted by BooleanUtils.toInt.
     */
    public interface EmiClickListener {
        void onIconClick();
        void onOptionClick(int i);
    }

    /**
     * containerViewName must not be null, while emiOptionData and paymentSessionProvider may be
     * null.
     */
    public final void bindInstallment(EmiOptionData emiOptionData, PaymentSessionProvider paymentSessionProvider, String containerViewName) {
        AnalyticsParams paymentSession;
        Intrinsics.checkParameterIsNotNull(containerViewName, "containerViewName");
        PaymentEmiPresenter paymentEmiPresenter = this.presenter;
        // Without a provider, the presenter's session is set to null rather than left as it was.
        if (paymentSessionProvider != null) {
            paymentSession = paymentSessionProvider.getPaymentSession();
        } else {
            paymentSession = null;
        }
        paymentEmiPresenter.setPaymentSession(paymentSession);
        EmiInstallment emiInstallment = emiOptionData != null ? emiOptionData.getInstallment() : null;
        // A null emiOptionData or a missing installment hides the row (8 is GONE); otherwise the
        // row is shown (0 is VISIBLE).
        if (emiInstallment != null) {
            setVisibility(0);
            IconTextView emiTitle = getEmiTitle();
            Intrinsics.checkExpressionValueIsNotNull(emiTitle, "emiTitle");
            emiTitle.setText(emiInstallment.getTitle());
            getEmiTitle().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The click log, tagged with containerViewName, is handed to the MainThread
                    // executor before the listener is told.
                    MainThread.getInstance().execute(new Runnable() {
                        @Override
                        public final void run() {
                            PaymentEmiOptionView.this.presenter.logEmiOptionClick(containerViewName);
                        }
                    });
                    // The listener is read at click time, so one set after binding still receives
                    // clicks. emiOptionData is non-null here, because a null one would have hidden
                    // the row.
                    EmiClickListener listener = PaymentEmiOptionView.this.getClickListener();
                    if (listener != null) {
                        listener.onOptionClick(BooleanUtils.toInt(emiOptionData.getPosition()));
                    }
                }
            });
            getEmiIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MainThread.getInstance().execute(new Runnable() {
                        @Override
                        public final void run() {
                            PaymentEmiOptionView.this.presenter.logEmiIconClick();
                        }
                    });
                    EmiClickListener listener = PaymentEmiOptionView.this.getClickListener();
                    if (listener != null) {
                        listener.onIconClick();
                    }
                }
            });
            // Returning here keeps the visible branch from reaching the GONE call below.
            return;
        }
        setVisibility(8);
    }

    public final EmiClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * The first call runs findViewById for R.id.emi_title, and later calls reuse that result.
     */
    private final IconTextView getEmiTitle() {
        Lazy lazy = this.emiTitleDelegate;
        KProperty property = delegatedProperties[0];
        return (IconTextView) lazy.getValue();
    }

    public final void setClickListener(EmiClickListener emiClickListener) {
        this.clickListener = emiClickListener;
    }

    /**
     * Mask 6 is 2|4, so both attributeSet and defStyleAttr take their defaults of null and 0.
     */
    public PaymentEmiOptionView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 defaults only defStyleAttr, to 0.
     */
    public PaymentEmiOptionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PaymentEmiOptionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        final class EmiTitleProvider extends Lambda<IconTextView> implements Function0<IconTextView> {
            EmiTitleProvider() {
                super(0);
            }

            @Override
            public final IconTextView invoke() {
                return (IconTextView) PaymentEmiOptionView.this.findViewById(R.id.emi_title);
            }
        }
        // The lazy lookups are created before inflation but only resolve on first access, and by
        // then the layout below has been inflated.
        this.emiTitleDelegate = LazyKt.lazy(new EmiTitleProvider());
        final class EmiIconProvider extends Lambda<SimpleIconView> implements Function0<SimpleIconView> {
            EmiIconProvider() {
                super(0);
            }

            @Override
            public final SimpleIconView invoke() {
                return (SimpleIconView) PaymentEmiOptionView.this.findViewById(R.id.emi_icon);
            }
        }
        this.emiIconDelegate = LazyKt.lazy(new EmiIconProvider());
        this.presenter = new PaymentEmiPresenter();
        // Inflating with attach set to true adds the children to this view, so the lazy
        // findViewById lookups find them.
        LayoutInflater.from(context).inflate(R.layout.payment_emi_option_view, this, true);
        // Sets MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    }

    private final SimpleIconView getEmiIcon() {
        Lazy lazy = this.emiIconDelegate;
        KProperty property = delegatedProperties[1];
        return (SimpleIconView) lazy.getValue();
    }

    // bits of mask choose the defaults: 2 for attributeSet, 4 for defStyleAttr
    public PaymentEmiOptionView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
