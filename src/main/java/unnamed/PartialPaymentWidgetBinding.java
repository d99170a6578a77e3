package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PartialPaymentWidgetBinding extends ViewDataBinding {

    public final com.lormevan.consumer.ui.view.OyoTextView tvBcpPricingTitle;
    public final LinearLayout paymentTabs;
    public final com.lormevan.consumer.bookingconfirmation.widget.view.PaymentOptionTabView partialTab;
    public final com.lormevan.consumer.bookingconfirmation.widget.view.PaymentOptionTabView payFullTab;
    public final com.lormevan.consumer.bookingconfirmation.widget.view.PaymentOptionTabView pahTab;
    public final LinearLayout lyContainerLayout;
    public final TextView tvTotalAmount;
    public final com.lormevan.consumer.ui.view.OyoSmartIconImageView infoIcon;
    public final TextView amount;
    public final View amountDivider;
    public final TextView offerTv;
    public final com.lormevan.consumer.ui.view.OyoSmartIconImageView offerIcon;
    public final com.lormevan.consumer.ui.view.OyoProgressBar offerProgressLoader;
    public final View offerDivider;
    public final PreferredPaymentMethodSelectBinding preferredPayment;
    public final LinearLayout paymentButton;
    public final TextView paymentButtonText;
    public final ProgressBar progressBcpPaymentBtn;
    public final View ctaSubtitleDivider;
    public final TextView balanceAmount;

    public PartialPaymentWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvBcpPricingTitle = root.findViewById(R.id.tv_bcp_pricing_title);
        this.paymentTabs = root.findViewById(R.id.payment_tabs);
        this.partialTab = root.findViewById(R.id.partial_tab);
        this.payFullTab = root.findViewById(R.id.pay_full_tab);
        this.pahTab = root.findViewById(R.id.pah_tab);
        this.lyContainerLayout = root.findViewById(R.id.ly_container_layout);
        this.tvTotalAmount = root.findViewById(R.id.tv_total_amount);
        this.infoIcon = root.findViewById(R.id.info_icon);
        this.amount = root.findViewById(R.id.amount);
        this.amountDivider = root.findViewById(R.id.amount_divider);
        this.offerTv = root.findViewById(R.id.offer_tv);
        this.offerIcon = root.findViewById(R.id.offer_icon);
        this.offerProgressLoader = root.findViewById(R.id.offer_progress_loader);
        this.offerDivider = root.findViewById(R.id.offer_divider);
        this.preferredPayment = PreferredPaymentMethodSelectBinding.bind(root.findViewById(R.id.preferred_payment));
        this.paymentButton = root.findViewById(R.id.payment_button);
        this.paymentButtonText = root.findViewById(R.id.payment_button_text);
        this.progressBcpPaymentBtn = root.findViewById(R.id.progress_bcp_payment_btn);
        this.ctaSubtitleDivider = root.findViewById(R.id.cta_subtitle_divider);
        this.balanceAmount = root.findViewById(R.id.balance_amount);
    }

    public static PartialPaymentWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_partial_payment_widget, parent, attachToParent);
    }

    public static PartialPaymentWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PartialPaymentWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
