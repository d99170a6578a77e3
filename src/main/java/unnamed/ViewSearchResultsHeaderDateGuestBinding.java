/*
 * Binding for the search header's date and guest block: check-in and check-out dates and times,
 * counts of nights, rooms and guests, and the three tappable blocks that group them. There is no
 * bind method. The only way to create it is its own inflate, which builds the binding with the
 * constructor and a null component instead of through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;

public class ViewSearchResultsHeaderDateGuestBinding extends ViewDataBinding {

    public final IconTextView checkInDate;
    public final OyoTextView checkInTime;
    public final OyoTextView checkOutDate;
    public final OyoTextView checkOutTime;
    public final OyoTextView nightsCount;
    public final OyoTextView roomsCount;
    public final OyoTextView guestsCount;
    public final View checkInBlock;
    public final View checkOutBlock;
    public final View roomBlock;

    public ViewSearchResultsHeaderDateGuestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each field is looked up once. It is null if the layout has no view with that id.
        this.checkInDate = root.findViewById(R.id.check_in_date);
        this.checkInTime = root.findViewById(R.id.check_in_time);
        this.checkOutDate = root.findViewById(R.id.check_out_date);
        this.checkOutTime = root.findViewById(R.id.check_out_time);
        this.nightsCount = root.findViewById(R.id.nights_count);
        this.roomsCount = root.findViewById(R.id.rooms_count);
        this.guestsCount = root.findViewById(R.id.guests_count);
        this.checkInBlock = root.findViewById(R.id.check_in_block);
        this.checkOutBlock = root.findViewById(R.id.check_out_block);
        this.roomBlock = root.findViewById(R.id.room_block);
    }

    public static ViewSearchResultsHeaderDateGuestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The app's mapper does not name this layout: the binding is made here.
        View root = inflater.inflate(R.layout.view_search_results_header_date_guest, parent, attachToParent);
        // When attaching, LayoutInflater returns the parent rather than the new view, so the new
        // root is taken as the parent's last child. For example, a parent with 2 children before
        // the call has 3 after it, and getChildAt(2) is the new root. When attachToParent is true,
        // parent must be non-null.
        return new ViewSearchResultsHeaderDateGuestBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
