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

public class HotelMrcVerticalItemViewBinding extends ViewDataBinding {

    public final View amenityView;
    public final View capacityIcon;
    public final View capacityLay;
    public final View hotelImage;
    public final View moreImagesView;
    public final View mrcSelect;
    public final View occupancyView;
    public final View priceBlock;
    public final TextView priceText;
    public final LinearLayout ratePlanContainer;
    public final View slasherPriceText;
    public final TextView taxText;
    private Object mrcItem;

    public HotelMrcVerticalItemViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.amenityView = root.findViewById(R.id.amenity_view);
        this.capacityIcon = root.findViewById(R.id.capacity_icon);
        this.capacityLay = root.findViewById(R.id.capacity_lay);
        this.hotelImage = root.findViewById(R.id.hotel_image);
        this.moreImagesView = root.findViewById(R.id.more_images_view);
        this.mrcSelect = root.findViewById(R.id.mrc_select);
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

    public Object getMrcItem() {
        return mrcItem;
    }

    public void setMrcItem(Object mrcItem) {
        this.mrcItem = mrcItem;
        requestRebind();
    }
}
