/*
 * Binds the unprocessed-booking layout to typed fields. The inflate and bind methods hand the work
 * to DataBindingUtil with that layout, and the constructor looks each child up by id once, so
 * callers read the slide-up bar, banner texts and timer as plain fields.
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

public class UnprocessedBookingViewBinding extends ViewDataBinding {

    public final View slideUpBar;
    public final TextView bannerTitle;
    public final TextView bannerSubtitle;
    public final com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView timerView;
    public final BookingCardWidgetViewBinding bookingCardView;

    public UnprocessedBookingViewBinding(DataBindingComponent bindingComponent, View root) {
        // The zero tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.slideUpBar = root.findViewById(R.id.slide_up_bar);
        this.bannerTitle = root.findViewById(R.id.banner_title);
        this.bannerSubtitle = root.findViewById(R.id.banner_subtitle);
        this.timerView = root.findViewById(R.id.timer_view);
        // The included booking card gets its own binding from the same root, so its child views
        // are reached through bookingCardView rather than through this class.
        this.bookingCardView = BookingCardWidgetViewBinding.bind(root.findViewById(R.id.booking_card_view));
    }

    public static UnprocessedBookingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the new root is added to parent; either way parent, when given,
        // supplies the root's layout params.
        return DataBindingUtil.inflate(inflater, R.layout.unprocessed_booking_view, parent, attachToParent);
    }

    public static UnprocessedBookingViewBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root has no layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static UnprocessedBookingViewBinding bind(View view) {
        // For a view already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}
