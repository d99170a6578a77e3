/*
 * Data-binding holder for the repeat_saas_hotel_widget_view layout: the constructor finds a
 * container, a shimmer view and an included hotel layout by id, wrapping the included one in its
 * own SaasLoadedHotelWidgetViewBinding so its children are reached through that nested holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;

public class RepeatSaasHotelWidgetViewBinding extends ViewDataBinding {

    /**
     * The view whose id is root_view, which need not be the root that getRoot returns.
     */
    public final View rootView;
    public final SaasLoadedHotelWidgetViewBinding saasLoadedHotelWidgetView;
    public final OyoShimmerLayout shimmerView;

    public RepeatSaasHotelWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.rootView = root.findViewById(R.id.root_view);
        // The nested binding is created here, during construction, from whatever findViewById
        // returns for that id.
        this.saasLoadedHotelWidgetView = SaasLoadedHotelWidgetViewBinding.bind(root.findViewById(R.id.saas_loaded_hotel_widget_view));
        this.shimmerView = root.findViewById(R.id.shimmer_view);
    }

    public static RepeatSaasHotelWidgetViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.repeat_saas_hotel_widget_view, parent, attachToParent);
    }

    public static RepeatSaasHotelWidgetViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RepeatSaasHotelWidgetViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
