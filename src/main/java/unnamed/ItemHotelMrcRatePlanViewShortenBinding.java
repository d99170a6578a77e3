/*
 * Binds the item_hotel_mrc_rate_plan_view_shorten layout, looking up sixteen child views by id
 * once in the constructor and keeping them as plain View fields. It also holds one untyped binder
 * object: setBinder stores it and asks ViewDataBinding for a rebind, and getBinder hands it back
 * unchanged.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ItemHotelMrcRatePlanViewShortenBinding extends ViewDataBinding {

    /**
     * Every view field is typed View, so text or image calls need a cast. Each field is null when
     * its id is missing from the inflated layout.
     */
    public final View amenityView;
    public final View cardDetail;
    public final View hotelImage;
    public final View hotelImageGradient;
    public final View hotelImgMoreIv;
    public final View layPrice;
    public final View layRatePlan;
    public final View mrcSelectLay;
    public final View taxTitle;
    public final View tvActualPrice;
    public final View tvAvailPrice;
    public final View tvDiscount;
    public final View tvMrcSelect;
    public final View tvSoldOutTag;
    public final View tvSubTitle;
    public final View tvTitle;
    /**
     * Starts as null, so getBinder returns null until setBinder is called.
     */
    private Object binder;

    public ItemHotelMrcRatePlanViewShortenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.amenityView = root.findViewById(R.id.amenity_view);
        this.cardDetail = root.findViewById(R.id.card_detail);
        this.hotelImage = root.findViewById(R.id.hotel_image);
        this.hotelImageGradient = root.findViewById(R.id.hotel_image_gradient);
        this.hotelImgMoreIv = root.findViewById(R.id.hotel_img_more_iv);
        this.layPrice = root.findViewById(R.id.lay_price);
        this.layRatePlan = root.findViewById(R.id.lay_rate_plan);
        this.mrcSelectLay = root.findViewById(R.id.mrc_select_lay);
        this.taxTitle = root.findViewById(R.id.tax_title);
        this.tvActualPrice = root.findViewById(R.id.tv_actual_price);
        this.tvAvailPrice = root.findViewById(R.id.tv_avail_price);
        this.tvDiscount = root.findViewById(R.id.tv_discount);
        this.tvMrcSelect = root.findViewById(R.id.tv_mrc_select);
        this.tvSoldOutTag = root.findViewById(R.id.tv_sold_out_tag);
        this.tvSubTitle = root.findViewById(R.id.tv_sub_title);
        this.tvTitle = root.findViewById(R.id.tv_title);
    }

    public static ItemHotelMrcRatePlanViewShortenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_hotel_mrc_rate_plan_view_shorten, parent, attachToParent);
    }

    public static ItemHotelMrcRatePlanViewShortenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands back the existing binding on the view if there is one.
     */
    public static ItemHotelMrcRatePlanViewShortenBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public Object getBinder() {
        return binder;
    }

    public void setBinder(Object binder) {
        this.binder = binder;
        // requestRebind schedules a pending-bindings pass for the next frame instead of running it
        // now, so several changes in a row share one pass.
        requestRebind();
    }
}
