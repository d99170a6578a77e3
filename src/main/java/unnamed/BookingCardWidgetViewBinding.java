/*
 * Holds typed references to the views of the booking_card_widget_view layout for a booking card.
 * The constructor looks up every field once with findViewById on the root, so each field is fixed
 * for the binding's life and is null when the layout lacks its id. Besides the header texts and
 * image, it exposes a banner with an expiry timer, the partial payment widget view, several CTA
 * containers and a RecyclerView footer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BookingCardWidgetViewBinding extends ViewDataBinding {

    public final View deleteBackground;
    public final LinearLayout bookingItem;
    /**
     * This field and the banner's heading, description and expiry timer all share the
     * IconImageTextView type.
     */
    public final com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView bookingStatusView;
    public final ImageView hotelImage;
    public final TextView stayInfoText;
    public final TextView oyoNameText;
    public final TextView cityText;
    public final TextView checkinCheckoutText;
    public final TextView noLongerWithOyo;
    public final View headerDivider;
    /**
     * The banner's LinearLayout. Its three views below are looked up by their own ids, not through
     * this container.
     */
    public final LinearLayout onHoldBanner;
    public final com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView bannerHeading;
    public final com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView bannerDescription;
    public final com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView expiryTimer;
    /**
     * Typed as BookingPartialPaymentWidgetView, so the layout must use that class at partial_view.
     */
    public final com.lormevan.consumer.bookingconfirmation.widget.view.BookingPartialPaymentWidgetView partialView;
    public final View partialPaymentDivider;
    public final LinearLayout infoViewContainer;
    public final LinearLayout primaryCtaLayout;
    public final LinearLayout primaryCtaContainer;
    public final LinearLayout shiftingCtaView;
    /**
     * This binding only finds the RecyclerView. It shows nothing until a caller gives it an
     * adapter and a layout manager.
     */
    public final androidx.recyclerview.widget.RecyclerView footerView;

    /**
     * Lookups search the whole tree under root. If a view's class differs from its field's type,
     * the assignment fails with ClassCastException, so changing a view's class in the layout means
     * changing its field here too.
     */
    public BookingCardWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.deleteBackground = root.findViewById(R.id.delete_background);
        this.bookingItem = root.findViewById(R.id.booking_item);
        this.bookingStatusView = root.findViewById(R.id.booking_status_view);
        this.hotelImage = root.findViewById(R.id.hotel_image);
        this.stayInfoText = root.findViewById(R.id.stay_info_text);
        this.oyoNameText = root.findViewById(R.id.oyo_name_text);
        this.cityText = root.findViewById(R.id.city_text);
        this.checkinCheckoutText = root.findViewById(R.id.checkin_checkout_text);
        this.noLongerWithOyo = root.findViewById(R.id.no_longer_with_oyo);
        this.headerDivider = root.findViewById(R.id.header_divider);
        this.onHoldBanner = root.findViewById(R.id.on_hold_banner);
        this.bannerHeading = root.findViewById(R.id.banner_heading);
        this.bannerDescription = root.findViewById(R.id.banner_description);
        this.expiryTimer = root.findViewById(R.id.expiry_timer);
        this.partialView = root.findViewById(R.id.partial_view);
        this.partialPaymentDivider = root.findViewById(R.id.partial_payment_divider);
        this.infoViewContainer = root.findViewById(R.id.info_view_container);
        this.primaryCtaLayout = root.findViewById(R.id.primary_cta_layout);
        this.primaryCtaContainer = root.findViewById(R.id.primary_cta_container);
        this.shiftingCtaView = root.findViewById(R.id.shifting_cta_view);
        this.footerView = root.findViewById(R.id.footer_view);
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
