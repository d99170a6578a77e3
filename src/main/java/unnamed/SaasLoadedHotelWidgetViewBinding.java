/*
 * Holds the views of an inflated hotel offer widget layout so callers reach them as fields instead
 * of searching by id. The constructor looks up each view once under the given root, and bind wraps
 * an already inflated view the same way.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search.results.listing.v2.views.IconImageTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** Binding of saas_loaded_hotel_widget_view, the loaded part of a hotel offer widget (included by its widget's layout). */
public class SaasLoadedHotelWidgetViewBinding extends ViewDataBinding {

    public final OyoTextView recoHotelWidgetTitle;
    public final OyoTextView recoHotelWidgetSeeAll;
    public final RecyclerView recoHotelWidgetRv;
    public final Group recoLodingViews;
    public final IconImageTextView sponsoredLabel;
    public final UrlImageView imgCashbackSponser;

    public SaasLoadedHotelWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: this binding only keeps view references and has no bound variables
        // to watch.
        super(bindingComponent, root, 0);
        // findViewById returns null when the id is absent under root, so each field is null if the
        // layout lacks that view.
        this.recoHotelWidgetTitle = root.findViewById(R.id.reco_hotel_widget_title);
        this.recoHotelWidgetSeeAll = root.findViewById(R.id.reco_hotel_widget_see_all);
        this.recoHotelWidgetRv = root.findViewById(R.id.reco_hotel_widget_rv);
        this.recoLodingViews = root.findViewById(R.id.reco_loding_views);
        this.sponsoredLabel = root.findViewById(R.id.sponsored_label);
        this.imgCashbackSponser = root.findViewById(R.id.img_cashback_sponser);
    }

    public static SaasLoadedHotelWidgetViewBinding bind(View view) {
        // Builds the binding directly rather than through DataBindingUtil, and passes no binding
        // component.
        return new SaasLoadedHotelWidgetViewBinding(null, view);
    }
}
