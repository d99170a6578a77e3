/*
 * Gives typed access to the two amount TextViews of the booking_card_info_view layout, found by id
 * when the binding is built. Inflate and bind go through DataBindingUtil.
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

public class BookingCardInfoViewBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView amountTitle;

    public BookingCardInfoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches root and its descendants. A missing id leaves the final field null
        // for the binding's life, since it is never looked up again.
        this.amountText = root.findViewById(R.id.amount_text);
        this.amountTitle = root.findViewById(R.id.amount_title);
    }

    public static BookingCardInfoViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.booking_card_info_view, parent, attachToParent);
    }

    public static BookingCardInfoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookingCardInfoViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
