package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BookingCardWidgetViewBinding extends ViewDataBinding {

    public final TextView bannerDescription;
    public final TextView bannerHeading;
    public final View bookingItem;
    public final TextView bookingStatusView;
    public final TextView cancelUnprocessedBooking;
    public final TextView checkinCheckoutText;
    public final TextView cityText;
    public final View deleteBackground;
    public final TextView expiryTimer;
    public final LinearLayout footerView;
    public final View hotelImage;
    public final View infoIcon;
    public final LinearLayout infoViewContainer;
    public final TextView noLongerWithOyo;
    public final View onHoldBanner;
    public final TextView oyoNameText;
    public final View partialPaymentDivider;
    public final View partialView;
    public final TextView paymentSubtitle;
    public final View preferredPayment;
    public final LinearLayout primaryCtaContainer;
    public final View primaryCtaLayout;
    public final View shiftingCtaView;
    public final TextView slasherPrice;
    public final TextView tvTotalAmount;

    public BookingCardWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.bannerDescription = root.findViewById(R.id.banner_description);
        this.bannerHeading = root.findViewById(R.id.banner_heading);
        this.bookingItem = root.findViewById(R.id.booking_item);
        this.bookingStatusView = root.findViewById(R.id.booking_status_view);
        this.cancelUnprocessedBooking = root.findViewById(R.id.cancel_unprocessed_booking);
        this.checkinCheckoutText = root.findViewById(R.id.checkin_checkout_text);
        this.cityText = root.findViewById(R.id.city_text);
        this.deleteBackground = root.findViewById(R.id.delete_background);
        this.expiryTimer = root.findViewById(R.id.expiry_timer);
        this.footerView = root.findViewById(R.id.footer_view);
        this.hotelImage = root.findViewById(R.id.hotel_image);
        this.infoIcon = root.findViewById(R.id.info_icon);
        this.infoViewContainer = root.findViewById(R.id.info_view_container);
        this.noLongerWithOyo = root.findViewById(R.id.no_longer_with_oyo);
        this.onHoldBanner = root.findViewById(R.id.on_hold_banner);
        this.oyoNameText = root.findViewById(R.id.oyo_name_text);
        this.partialPaymentDivider = root.findViewById(R.id.partial_payment_divider);
        this.partialView = root.findViewById(R.id.partial_view);
        this.paymentSubtitle = root.findViewById(R.id.payment_subtitle);
        this.preferredPayment = root.findViewById(R.id.preferred_payment);
        this.primaryCtaContainer = root.findViewById(R.id.primary_cta_container);
        this.primaryCtaLayout = root.findViewById(R.id.primary_cta_layout);
        this.shiftingCtaView = root.findViewById(R.id.shifting_cta_view);
        this.slasherPrice = root.findViewById(R.id.slasher_price);
        this.tvTotalAmount = root.findViewById(R.id.tv_total_amount);
    }

    public static BookingCardWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.booking_card_widget_view, parent, attachToParent);
    }

    public static BookingCardWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookingCardWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
