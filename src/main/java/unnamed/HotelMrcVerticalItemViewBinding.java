/*
 * Holds the views of one hotel_mrc_vertical_item_view card and fills its texts from a
 * HotelMrcItemBinder. The constructor looks each child up by id once. It wraps the nested
 * mrc_select view in its own HotelMrcVerticalSelectLayBinding, so the select row's text and icon
 * are reached through mrcSelect. setMrcItem keeps the item for getMrcItem and copies five of its
 * values into the name, one-liner, price, slasher price and capacity texts.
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
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcItemBinder;
import com.lormevan.consumer.hotel_v2.view.custom.HotelMrcItemAmenityView2;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

public class HotelMrcVerticalItemViewBinding extends ViewDataBinding {

    public final HotelMrcItemAmenityView2 amenityView;
    public final SimpleIconView capacityIcon;
    public final View capacityLay;
    public final TextView capacityText;
    public final UrlImageView hotelImage;
    public final View moreImagesView;
    /**
     * The nested select row as its own binding, so its selectText, selectedIcon and mrcSelectLay
     * fields are reached as mrcSelect.selectText and so on.
     */
    public final HotelMrcVerticalSelectLayBinding mrcSelect;
    public final TextView nameText;
    public final TextView oneLinerText;
    public final View occupancyView;
    public final View priceBlock;
    public final TextView priceText;
    public final LinearLayout ratePlanContainer;
    public final TextView slasherPriceText;
    public final TextView taxText;
    /**
     * The last item passed to setMrcItem, null included. Only getMrcItem reads it back.
     */
    private HotelMrcItemBinder mrcItem;

    public HotelMrcVerticalItemViewBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable fields; the card's texts are set directly in setMrcItem rather than
        // through observed properties.
        super(bindingComponent, root, 0);
        // Each lookup runs once, and the fields are final, so a missing id leaves that field null
        // for the life of the binding.
        this.amenityView = root.findViewById(R.id.amenity_view);
        this.capacityIcon = root.findViewById(R.id.capacity_icon);
        this.capacityLay = root.findViewById(R.id.capacity_lay);
        this.capacityText = root.findViewById(R.id.capacity_text);
        this.hotelImage = root.findViewById(R.id.hotel_image);
        this.moreImagesView = root.findViewById(R.id.more_images_view);
        // Binding the included view here gives it a typed wrapper of its own instead of a plain
        // View.
        this.mrcSelect = HotelMrcVerticalSelectLayBinding.bind(root.findViewById(R.id.mrc_select));
        this.nameText = root.findViewById(R.id.name_text);
        this.oneLinerText = root.findViewById(R.id.one_liner_text);
        this.occupancyView = root.findViewById(R.id.occupancy_view);
        this.priceBlock = root.findViewById(R.id.price_block);
        this.priceText = root.findViewById(R.id.price_text);
        this.ratePlanContainer = root.findViewById(R.id.rate_plan_container);
        this.slasherPriceText = root.findViewById(R.id.slasher_price_text);
        this.taxText = root.findViewById(R.id.tax_text);
    }

    public static HotelMrcVerticalItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_vertical_item_view, parent, attachToParent);
    }

    public static HotelMrcVerticalItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelMrcVerticalItemViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public HotelMrcItemBinder getMrcItem() {
        return mrcItem;
    }

    /** Shows the card's name, one-liner, prices and capacity from the item. */
    public void setMrcItem(HotelMrcItemBinder mrcItem) {
        this.mrcItem = mrcItem;
        // A null item is stored but stops here, so the views keep the text from the previous item.
        if (mrcItem == null) {
            return;
        }
        nameText.setText(mrcItem.name);
        oneLinerText.setText(mrcItem.oneLiner);
        priceText.setText(mrcItem.price);
        slasherPriceText.setText(mrcItem.slasherPrice);
        capacityText.setText(mrcItem.maxOccupancy);
    }
}
