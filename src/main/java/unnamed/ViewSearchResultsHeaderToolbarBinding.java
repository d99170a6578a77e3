/*
 * Caches the twelve views of the search-results toolbar layout as typed fields, so callers avoid
 * repeated findViewById lookups. The constructor resolves every field from the root in one pass,
 * and the fields never change afterwards. Instances come from inflate, which lets DataBindingUtil
 * inflate the layout and pick the binding, or from bind for a view that is already inflated.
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
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public class ViewSearchResultsHeaderToolbarBinding extends ViewDataBinding {

    public final IconTextView centerRightBtn;
    public final IconTextView containerText;
    public final CardView content;
    /**
     * Fields typed as plain View may hold any widget class, so callers that need more than View
     * methods must cast.
     */
    public final View extraIcon;
    public final SimpleIconView leftBtn;
    public final SmartIconView leftIcon;
    public final View notchIcon;
    public final IconTextView rightBtnIcon;
    public final SmartIconView rightIcon;
    public final OyoTextView savedCount;
    public final View savedHotelIcon;
    public final TextView searchText;

    public ViewSearchResultsHeaderToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An id missing from the layout leaves its field null instead of failing here. A renamed
        // id therefore shows up later as a NullPointerException where the field is used.
        this.centerRightBtn = root.findViewById(R.id.center_right_btn);
        this.containerText = root.findViewById(R.id.container_text);
        this.content = root.findViewById(R.id.content);
        this.extraIcon = root.findViewById(R.id.extra_icon);
        this.leftBtn = root.findViewById(R.id.left_btn);
        this.leftIcon = root.findViewById(R.id.left_icon);
        this.notchIcon = root.findViewById(R.id.notch_icon);
        this.rightBtnIcon = root.findViewById(R.id.right_btn_icon);
        this.rightIcon = root.findViewById(R.id.right_icon);
        this.savedCount = root.findViewById(R.id.saved_count);
        this.savedHotelIcon = root.findViewById(R.id.saved_hotel_icon);
        this.searchText = root.findViewById(R.id.search_text);
    }

    public static ViewSearchResultsHeaderToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent. With false, a non-null parent only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.view_search_results_header_toolbar, parent, attachToParent);
    }

    public static ViewSearchResultsHeaderToolbarBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ViewSearchResultsHeaderToolbarBinding bind(View view) {
        // Returns an existing binding for the view if there is one. Otherwise DataBindingUtil
        // builds one from the view's layout tag.
        return DataBindingUtil.bind(view);
    }
}
