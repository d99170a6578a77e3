/*
 * Binding of layout bcp_booking_rating_bottom_view, a rating prompt with a title and two rating
 * buttons. The constructor looks up each view by id under the root with findViewById, and the
 * inflate and bind helpers go through DataBindingUtil.
 */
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

public class BcpBookingRatingBottomViewBinding extends ViewDataBinding {

    public final LinearLayout ratingContainer;
    public final TextView titleText;
    public final View goodRatingButton;
    public final View badRatingButton;

    public BcpBookingRatingBottomViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup searches the root and its descendants and returns the first view with that
        // id, or null when none has it.
        ratingContainer = root.findViewById(R.id.rating_container);
        titleText = root.findViewById(R.id.title_text);
        goodRatingButton = root.findViewById(R.id.good_rating_button);
        badRatingButton = root.findViewById(R.id.bad_rating_button);
    }

    public static BcpBookingRatingBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_booking_rating_bottom_view, parent, attachToParent);
    }

    public static BcpBookingRatingBottomViewBinding inflate(LayoutInflater inflater) {
        // Inflates detached from any parent, leaving the caller to add the root.
        return inflate(inflater, null, false);
    }

    public static BcpBookingRatingBottomViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
