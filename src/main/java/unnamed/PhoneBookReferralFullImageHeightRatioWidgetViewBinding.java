package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class PhoneBookReferralFullImageHeightRatioWidgetViewBinding extends ViewDataBinding {

    public PhoneBookReferralFullImageHeightRatioWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
