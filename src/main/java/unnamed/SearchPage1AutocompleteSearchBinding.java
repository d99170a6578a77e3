/*
 * Binding for layout search_page1_autocomplete_search that looks up its six views by id in the
 * constructor rather than through generated binding code. The static inflate builds the view tree
 * itself and wraps it with the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

public class SearchPage1AutocompleteSearchBinding extends ViewDataBinding {

    public final View dealFlowContainer;
    public final EditText editText;
    public final SmartIconView leftIcon;
    public final SmartIconView rightIcon;
    public final OyoConstraintLayout sheetContainer;
    public final TextView titleText;

    public SearchPage1AutocompleteSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null for any id the layout lacks, and the final field then stays
        // null.
        this.dealFlowContainer = root.findViewById(R.id.deal_flow_container);
        this.editText = root.findViewById(R.id.edit_text);
        this.leftIcon = root.findViewById(R.id.left_icon);
        this.rightIcon = root.findViewById(R.id.right_icon);
        this.sheetContainer = root.findViewById(R.id.sheet_container);
        this.titleText = root.findViewById(R.id.title_text);
    }

    public static SearchPage1AutocompleteSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent but not attached, so the parent's layout params still apply to
        // the root; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.search_page1_autocomplete_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // DataBindingUtil.getDefaultComponent returns whatever default component was set app-wide,
        // or null if none was set.
        return new SearchPage1AutocompleteSearchBinding(DataBindingUtil.getDefaultComponent(), root);
    }
}
