/*
 * Holds the views of one bundle row, found by id once in the constructor, and fills three of them
 * from a HotelMrcBundleItemBinder. Callers get an instance by inflating the layout or by binding
 * an existing view, then call setBundleItem. That call sets the name, price and slasherPrice
 * texts, and the other view fields are left for callers to drive.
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
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcBundleItemBinder;
import com.lormevan.consumer.ui.view.OyoCheckBox;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

/** Binding of layout hotel_mrc_bundle_item_view: one rate plan row of a room card. */
public class HotelMrcBundleItemViewBinding extends ViewDataBinding {

    public final OyoConstraintLayout bundleLay;
    public final TextView nameText;
    public final OyoCheckBox planCheckbox;
    public final View planInfoLay;
    public final TextView priceText;
    public final View selectCtaLay;
    public final TextView selectSubtitleText;
    public final TextView selectTitleText;
    public final TextView slasherPriceText;
    public final LinearLayout subtitleContainer;
    /**
     * Holds the last item passed in, null included.
     */
    private HotelMrcBundleItemBinder bundleItem;

    public HotelMrcBundleItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so the texts change only through setBundleItem and not by observing
        // the item.
        super(bindingComponent, root, 0);
        // Each field is looked up once here, and findViewById gives null where the layout has no
        // view with that id.
        this.bundleLay = root.findViewById(R.id.bundle_lay);
        this.nameText = root.findViewById(R.id.name_text);
        this.planCheckbox = root.findViewById(R.id.plan_checkbox);
        this.planInfoLay = root.findViewById(R.id.plan_info_lay);
        this.priceText = root.findViewById(R.id.price_text);
        this.selectCtaLay = root.findViewById(R.id.select_cta_lay);
        this.selectSubtitleText = root.findViewById(R.id.select_subtitle_text);
        this.selectTitleText = root.findViewById(R.id.select_title_text);
        this.slasherPriceText = root.findViewById(R.id.slasher_price_text);
        this.subtitleContainer = root.findViewById(R.id.subtitle_container);
    }

    public static HotelMrcBundleItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_bundle_item_view, parent, attachToParent);
    }

    public static HotelMrcBundleItemViewBinding inflate(LayoutInflater inflater) {
        // Detached inflate for the caller to attach.
        return inflate(inflater, null, false);
    }

    public static HotelMrcBundleItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /** Shows the plan's name and prices. */
    public void setBundleItem(HotelMrcBundleItemBinder bundleItem) {
        this.bundleItem = bundleItem;
        // A null item is stored but the texts are not cleared, so a reused row keeps the previous
        // item's name and prices.
        if (bundleItem == null) {
            return;
        }
        nameText.setText(bundleItem.name);
        priceText.setText(bundleItem.price);
        slasherPriceText.setText(bundleItem.slasherPrice);
    }
}
