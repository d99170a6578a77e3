/*
 * Binding for the view_partial_payment_widget layout. Each view it exposes is a public final
 * field, looked up once by id in the constructor, and the preferred payment section is an included
 * layout wrapped in its own PreferredPaymentMethodSelectBinding. No variables are bound, so
 * callers work on the fields directly. Instances come from inflate or bind, both of which go
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PartialPaymentWidgetBinding extends ViewDataBinding {

    /**
     * Like every view field, this is set from findViewById in the constructor, and an id absent
     * from the layout leaves the field null rather than failing.
     */
    public final LinearLayout lyContainerLayout;
    public final LinearLayout paymentTabs;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout paymentContainer;
    public final TextView paymentHeader;
    public final TextView paymentSubHeader;
    public final View paymentDivider;
    public final LinearLayout paymentActionLayout;
    public final LinearLayout paymentDetailsLayout;
    public final LinearLayout paidAmountLayout;
    public final LinearLayout amountDueLayout;
    public final LinearLayout partialPaymentSummary;
    /**
     * Typed as the app's own OyoTextView, so the view at tvTotalAmount must be that class or
     * construction throws ClassCastException.
     */
    public final com.lormevan.consumer.ui.view.OyoTextView tvTotalAmount;
    /**
     * The same rule holds for the OyoSmartIconImageView fields infoIcon and offerIcon.
     */
    public final com.lormevan.consumer.ui.view.OyoSmartIconImageView infoIcon;
    public final com.lormevan.consumer.ui.view.OyoTextView amount;
    public final TextView slasherPrice;
    public final View amountDivider;
    public final LinearLayout offerView;
    public final TextView offerTv;
    public final com.lormevan.consumer.ui.view.OyoSmartIconImageView offerIcon;
    /**
     * Typed as OyoProgressBar, while progressBcpPaymentBtn below is a plain ProgressBar; each
     * field's type must match the view in the layout.
     */
    public final com.lormevan.consumer.ui.view.OyoProgressBar offerProgressLoader;
    public final View offerDivider;
    public final TextView dueNowView;
    public final TextView partialPaymentInfo;
    public final LinearLayout expandedDetails;
    public final LinearLayout paymentOptionsLayout;
    public final TextView paymentOptionsHeader;
    public final View paymentOptionsDivider;
    public final LinearLayout paymentOptionsContainer;
    /**
     * A nested binding, not a view: the included section's own views are reached through it.
     */
    public final PreferredPaymentMethodSelectBinding preferredPayment;
    public final TextView paymentNoteView;
    /**
     * Typed as OyoLinearLayout, so the payment_button view must be one.
     */
    public final com.lormevan.consumer.ui.view.OyoLinearLayout paymentButton;
    public final View ctaSubtitleDivider;
    public final TextView balanceAmount;
    public final TextView payNowSubtitle;
    public final TextView paymentSubtitle;
    public final TextView cancelButton;
    public final TextView cancelUnprocessedBooking;
    public final View bottomDivider;
    public final com.lormevan.consumer.ui.view.OyoTextView tvBcpPricingTitle;
    /**
     * The three tab fields share the PaymentOptionTabView type and are each looked up by their own
     * id.
     */
    public final com.lormevan.consumer.bookingconfirmation.widget.view.PaymentOptionTabView partialTab;
    public final com.lormevan.consumer.bookingconfirmation.widget.view.PaymentOptionTabView payFullTab;
    public final com.lormevan.consumer.bookingconfirmation.widget.view.PaymentOptionTabView pahTab;
    public final TextView paymentButtonText;
    public final ProgressBar progressBcpPaymentBtn;

    public PartialPaymentWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, so ViewDataBinding tracks nothing here and no view is updated on
        // its own.
        super(bindingComponent, root, 0);
        // Lookups run in field order against the root just inflated; because the fields are final,
        // they keep these views for the binding's life.
        this.lyContainerLayout = root.findViewById(R.id.ly_container_layout);
        this.paymentTabs = root.findViewById(R.id.payment_tabs);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.paymentContainer = root.findViewById(R.id.payment_container);
        this.paymentHeader = root.findViewById(R.id.payment_header);
        this.paymentSubHeader = root.findViewById(R.id.payment_sub_header);
        this.paymentDivider = root.findViewById(R.id.payment_divider);
        this.paymentActionLayout = root.findViewById(R.id.payment_action_layout);
        this.paymentDetailsLayout = root.findViewById(R.id.payment_details_layout);
        this.paidAmountLayout = root.findViewById(R.id.paid_amount_layout);
        this.amountDueLayout = root.findViewById(R.id.amount_due_layout);
        this.partialPaymentSummary = root.findViewById(R.id.partial_payment_summary);
        // The only camel-case id here, and the R.id name must match the layout's exactly.
        this.tvTotalAmount = root.findViewById(R.id.tvTotalAmount);
        this.infoIcon = root.findViewById(R.id.info_icon);
        this.amount = root.findViewById(R.id.amount);
        this.slasherPrice = root.findViewById(R.id.slasher_price);
        this.amountDivider = root.findViewById(R.id.amount_divider);
        this.offerView = root.findViewById(R.id.offer_view);
        this.offerTv = root.findViewById(R.id.offer_tv);
        this.offerIcon = root.findViewById(R.id.offer_icon);
        this.offerProgressLoader = root.findViewById(R.id.offer_progress_loader);
        this.offerDivider = root.findViewById(R.id.offer_divider);
        this.dueNowView = root.findViewById(R.id.due_now_view);
        this.partialPaymentInfo = root.findViewById(R.id.partial_payment_info);
        this.expandedDetails = root.findViewById(R.id.expanded_details);
        this.paymentOptionsLayout = root.findViewById(R.id.payment_options_layout);
        this.paymentOptionsHeader = root.findViewById(R.id.payment_options_header);
        this.paymentOptionsDivider = root.findViewById(R.id.payment_options_divider);
        this.paymentOptionsContainer = root.findViewById(R.id.payment_options_container);
        // The include's id locates its root, which is then bound as a
        // PreferredPaymentMethodSelectBinding.
        this.preferredPayment = PreferredPaymentMethodSelectBinding.bind(root.findViewById(R.id.preferred_payment));
        this.paymentNoteView = root.findViewById(R.id.payment_note_view);
        this.paymentButton = root.findViewById(R.id.payment_button);
        this.ctaSubtitleDivider = root.findViewById(R.id.cta_subtitle_divider);
        this.balanceAmount = root.findViewById(R.id.balance_amount);
        this.payNowSubtitle = root.findViewById(R.id.pay_now_subtitle);
        this.paymentSubtitle = root.findViewById(R.id.payment_subtitle);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.cancelUnprocessedBooking = root.findViewById(R.id.cancel_unprocessed_booking);
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
        this.tvBcpPricingTitle = root.findViewById(R.id.tv_bcp_pricing_title);
        // Each findViewById result is cast to the field's type, here PaymentOptionTabView.
        this.partialTab = root.findViewById(R.id.partial_tab);
        this.payFullTab = root.findViewById(R.id.pay_full_tab);
        this.pahTab = root.findViewById(R.id.pah_tab);
        this.paymentButtonText = root.findViewById(R.id.payment_button_text);
        this.progressBcpPaymentBtn = root.findViewById(R.id.progress_bcp_payment_btn);
    }

    public static PartialPaymentWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil builds the binding for this layout id, and the result's type is inferred
        // from this method's return.
        return DataBindingUtil.inflate(inflater, R.layout.view_partial_payment_widget, parent, attachToParent);
    }

    public static PartialPaymentWidgetBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root comes back detached for the caller to add.
        return inflate(inflater, null, false);
    }

    public static PartialPaymentWidgetBinding bind(View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}
