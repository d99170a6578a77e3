/*
 * Typed binding for the search_filter_header layout. It exposes the left icon, the right text
 * button and the title so callers can set them directly, and it is made by inflating or by bind
 * over an existing view.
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
import com.lormevan.consumer.ui.view.SimpleIconView;

public class SearchFilterHeaderBinding extends ViewDataBinding {

    public final SimpleIconView leftCta;
    public final TextView rightCta;
    public final TextView title;

    public SearchFilterHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view is found once at construction; an id missing from the layout leaves its field
        // null.
        this.leftCta = root.findViewById(R.id.left_cta);
        this.rightCta = root.findViewById(R.id.right_cta);
        this.title = root.findViewById(R.id.title);
    }

    public static SearchFilterHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the new root to parent; false only uses parent for layout
        // params.
        return DataBindingUtil.inflate(inflater, R.layout.search_filter_header, parent, attachToParent);
    }

    public static SearchFilterHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchFilterHeaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
