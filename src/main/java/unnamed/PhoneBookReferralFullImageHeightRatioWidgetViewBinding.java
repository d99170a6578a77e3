/*
 * Data binding for the phonebook referral full-image widget's layout, holding its heading text and
 * its image view. The constructor looks both up once by id. The inflate overloads build the
 * binding from that layout through DataBindingUtil, and bind wraps a view already inflated from
 * it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PhoneBookReferralFullImageHeightRatioWidgetViewBinding extends ViewDataBinding {

    public final android.widget.TextView headingContainer;
    public final com.lormevan.consumer.ui.view.UrlImageView fullImage;

    public PhoneBookReferralFullImageHeightRatioWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById gives null when the root lacks the id, so a root from another layout leaves
        // these fields null.
        this.headingContainer = root.findViewById(R.id.heading_container);
        this.fullImage = root.findViewById(R.id.full_image);
    }

    public static PhoneBookReferralFullImageHeightRatioWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.phone_book_referral_full_image_height_ratio_widget_view, parent, attachToParent);
    }

    public static PhoneBookReferralFullImageHeightRatioWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PhoneBookReferralFullImageHeightRatioWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
