/*
 * Binds the fragment_checkout_experience layout and keeps typed references to six of its views,
 * each found by id once in the constructor. Two fields are LinearLayouts, two are plain Views, and
 * the bottom navigation and status fields use app-specific types. Instances come from the inflate
 * overloads or from bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentCheckoutExperienceBinding extends ViewDataBinding {

    public final View apply;
    public final View coordinatorlayoutHceSheet;
    public final LinearLayout layoutHceFragmentContainer;
    public final LinearLayout layoutHceSheetContainer;
    /**
     * BottomNavView is used without an import, so it resolves within this package.
     */
    public final BottomNavView lytBottomNav;
    public final com.lormevan.consumer.bookingconfirmation.view.custom.BcpStatusView viewHceStatus;

    public FragmentCheckoutExperienceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById's result is assigned to each field's type without an explicit cast, so a
        // view of another class under the same id fails with a ClassCastException here, while a
        // missing id leaves the field null.
        this.apply = root.findViewById(R.id.apply);
        this.coordinatorlayoutHceSheet = root.findViewById(R.id.coordinatorlayout_hce_sheet);
        this.layoutHceFragmentContainer = root.findViewById(R.id.layout_hce_fragment_container);
        this.layoutHceSheetContainer = root.findViewById(R.id.layout_hce_sheet_container);
        this.lytBottomNav = root.findViewById(R.id.lyt_bottom_nav);
        this.viewHceStatus = root.findViewById(R.id.view_hce_status);
    }

    public static FragmentCheckoutExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_experience, parent, attachToParent);
    }

    public static FragmentCheckoutExperienceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCheckoutExperienceBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
