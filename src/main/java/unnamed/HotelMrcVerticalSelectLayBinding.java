/*
 * Binds the hotel_mrc_vertical_select_lay layout and exposes three of its children by id: the
 * outer mrc_select_lay view, the select_text label and the selected_icon view.
 * HotelMrcVerticalItemViewBinding reaches it through its mrcSelect field, built with bind on the
 * included view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelMrcVerticalSelectLayBinding extends ViewDataBinding {

    public final View mrcSelectLay;
    public final TextView selectText;
    public final View selectedIcon;

    public HotelMrcVerticalSelectLayBinding(DataBindingComponent bindingComponent, View root) {
        // Each child is looked up once from root; a missing id leaves that final field null.
        super(bindingComponent, root, 0);
        this.mrcSelectLay = root.findViewById(R.id.mrc_select_lay);
        this.selectText = root.findViewById(R.id.select_text);
        this.selectedIcon = root.findViewById(R.id.selected_icon);
    }

    public static HotelMrcVerticalSelectLayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.hotel_mrc_vertical_select_lay, parent, attachToParent);
    }

    public static HotelMrcVerticalSelectLayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelMrcVerticalSelectLayBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
