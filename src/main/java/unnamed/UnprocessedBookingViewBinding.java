package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class UnprocessedBookingViewBinding extends ViewDataBinding {

    public final TextView bannerSubtitle;
    public final TextView bannerTitle;
    public final View bookingCardView;
    public final View bottomDivider;
    public final TextView cancelButton;
    public final View contentLayout;
    public final View dueNowView;
    public final View expandedDetails;
    public final View infoIcon;
    public final View offerView;
    public final View partialPaymentInfo;
    public final TextView payNowSubtitle;
    public final View paymentOptionsContainer;
    public final View preferredPayment;
    public final TextView slasherPrice;
    public final View slideUpBar;
    public final View subtitleView;
    public final TextView timerView;
    public final View titleView;

    public UnprocessedBookingViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bannerSubtitle = root.findViewById(R.id.banner_subtitle);
        this.bannerTitle = root.findViewById(R.id.banner_title);
        this.bookingCardView = root.findViewById(R.id.booking_card_view);
        this.bottomDivider = root.findViewById(R.id.bottom_divider);
        this.cancelButton = root.findViewById(R.id.cancel_button);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.dueNowView = root.findViewById(R.id.due_now_view);
        this.expandedDetails = root.findViewById(R.id.expanded_details);
        this.infoIcon = root.findViewById(R.id.info_icon);
        this.offerView = root.findViewById(R.id.offer_view);
        this.partialPaymentInfo = root.findViewById(R.id.partial_payment_info);
        this.payNowSubtitle = root.findViewById(R.id.pay_now_subtitle);
        this.paymentOptionsContainer = root.findViewById(R.id.payment_options_container);
        this.preferredPayment = root.findViewById(R.id.preferred_payment);
        this.slasherPrice = root.findViewById(R.id.slasher_price);
        this.slideUpBar = root.findViewById(R.id.slide_up_bar);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.timerView = root.findViewById(R.id.timer_view);
        this.titleView = root.findViewById(R.id.title_view);
    }

    public static UnprocessedBookingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.unprocessed_booking_view, parent, attachToParent);
    }

    public static UnprocessedBookingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnprocessedBookingViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
