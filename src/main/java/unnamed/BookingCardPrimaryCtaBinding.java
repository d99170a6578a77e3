/*
 * Exposes the background view and the primary CTA view of the booking_card_primary_cta layout as
 * final fields found by id at construction. Inflating and binding go through DataBindingUtil.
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

public class BookingCardPrimaryCtaBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so any view class in the layout fits this field.
     */
    public final View cardBackground;
    public final com.lormevan.consumer.ui.view.IconTextView primaryCta;

    public BookingCardPrimaryCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.cardBackground = root.findViewById(R.id.card_background);
        // The result is assigned to an IconTextView field, so the primary_cta view must be that
        // class or the constructor throws ClassCastException.
        this.primaryCta = root.findViewById(R.id.primary_cta);
    }

    public static BookingCardPrimaryCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.booking_card_primary_cta, parent, attachToParent);
    }

    public static BookingCardPrimaryCtaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookingCardPrimaryCtaBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
