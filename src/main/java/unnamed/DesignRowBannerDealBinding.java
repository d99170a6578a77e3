/*
 * Provides the data binding for the design_row_banner_deal layout; factories inflate or bind it
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignRowBannerDealBinding extends ViewDataBinding {

    public DesignRowBannerDealBinding(DataBindingComponent bindingComponent, View root) {
        // A zero local field count registers nothing to observe.
        super(bindingComponent, root, 0);
    }

    public static DesignRowBannerDealBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root joins parent only when attachToParent is true.
        return DataBindingUtil.inflate(inflater, R.layout.design_row_banner_deal, parent, attachToParent);
    }

    public static DesignRowBannerDealBinding inflate(LayoutInflater inflater) {
        // Null parent and false leave the result detached.
        return inflate(inflater, null, false);
    }

    public static DesignRowBannerDealBinding bind(View view) {
        // Returns the binding already attached to the view if present.
        return DataBindingUtil.bind(view);
    }
}
