/*
 * Binding for the view_hotel_pricing_widget layout that also exposes its child views as final
 * fields, each looked up by id once when the binding is built. It holds one variable, a click
 * listener of any type. Setting it asks the data binding runtime to rebind, so the layout's
 * expressions see the new value. The inflate overloads and bind create or reuse the binding
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

public class HotelPricingWidgetBinding extends ViewDataBinding {

    /**
     * Each field is set in the constructor by findViewById on the root. It is null if the layout
     * has no view with that id.
     */
    public final View bannerImageView;
    public final TextView dealExpiryText;
    public final View guestLogin;
    public final View hotelPricingDetailsView;
    public final View hotelSavingView;
    public final View iconUp;
    public final View payMethodSelect;
    public final View payMethodSelectLayout;
    public final TextView payablePrice;
    public final RecyclerView pricingBreakUpView;
    public final RecyclerView pricingSaveRv;
    public final TextView pricingText;
    public final View primaryBookBtnContainer;
    public final TextView primaryBookBtnTitle;
    public final TextView savingAmount;
    public final TextView savingText;
    public final View secondaryBookBtnContainer;
    public final TextView secondaryBookBtnTitle;
    public final TextView slasherPrice;
    public final TextView timerText;
    public final TextView tradeName;
    public final TextView tvTitle;
    /**
     * The click-listener variable. It is null until setClickListener is called and, unlike the
     * view fields, it is not final.
     */
    private Object clickListener;

    public HotelPricingWidgetBinding(DataBindingComponent bindingComponent, View root) {
        // 0 means no observable fields are tracked; the view lookups below run after the
        // superclass has taken the root.
        super(bindingComponent, root, 0);
        this.bannerImageView = root.findViewById(R.id.banner_image_view);
        this.dealExpiryText = root.findViewById(R.id.deal_expiry_text);
        this.guestLogin = root.findViewById(R.id.guest_login);
        this.hotelPricingDetailsView = root.findViewById(R.id.hotel_pricing_details_view);
        this.hotelSavingView = root.findViewById(R.id.hotel_saving_view);
        this.iconUp = root.findViewById(R.id.icon_up);
        this.payMethodSelect = root.findViewById(R.id.pay_method_select);
        this.payMethodSelectLayout = root.findViewById(R.id.pay_method_select_layout);
        this.payablePrice = root.findViewById(R.id.payable_price);
        this.pricingBreakUpView = root.findViewById(R.id.pricing_break_up_view);
        this.pricingSaveRv = root.findViewById(R.id.pricing_save_rv);
        this.pricingText = root.findViewById(R.id.pricing_text);
        this.primaryBookBtnContainer = root.findViewById(R.id.primary_book_btn_container);
        this.primaryBookBtnTitle = root.findViewById(R.id.primary_book_btn_title);
        this.savingAmount = root.findViewById(R.id.saving_amount);
        this.savingText = root.findViewById(R.id.saving_text);
        this.secondaryBookBtnContainer = root.findViewById(R.id.secondary_book_btn_container);
        this.secondaryBookBtnTitle = root.findViewById(R.id.secondary_book_btn_title);
        this.slasherPrice = root.findViewById(R.id.slasher_price);
        this.timerText = root.findViewById(R.id.timer_text);
        this.tradeName = root.findViewById(R.id.trade_name);
        this.tvTitle = root.findViewById(R.id.tv_title);
    }

    public static HotelPricingWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_hotel_pricing_widget, parent, attachToParent);
    }

    public static HotelPricingWidgetBinding inflate(LayoutInflater inflater) {
        // Inflates detached; with no parent, the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    public static HotelPricingWidgetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public Object getClickListener() {
        // Returns the last value passed to setClickListener, or null.
        return clickListener;
    }

    public void setClickListener(Object clickListener) {
        // Stored before requestRebind so the scheduled rebind reads the new listener. The rebind
        // runs later, not inside this call.
        this.clickListener = clickListener;
        requestRebind();
    }
}
