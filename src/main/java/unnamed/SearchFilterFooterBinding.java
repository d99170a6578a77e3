/*
 * Typed binding for the search_filter_footer layout that exposes its two text buttons,
 * clear_all_cta and cta. It is made by inflating or by bind over an existing view.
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

public class SearchFilterFooterBinding extends ViewDataBinding {

    public final TextView clearAllCta;
    public final TextView cta;

    public SearchFilterFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view is looked up once here; a missing id leaves its field null.
        this.clearAllCta = root.findViewById(R.id.clear_all_cta);
        this.cta = root.findViewById(R.id.cta);
    }

    public static SearchFilterFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.search_filter_footer, parent, attachToParent);
    }

    public static SearchFilterFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchFilterFooterBinding bind(View view) {
        // The view must come from this layout for DataBindingUtil to hand back this type.
        return DataBindingUtil.bind(view);
    }
}
