/*
 * Holds the title and the flexbox of the popular-localities section, both found by id when the
 * binding is built. inflate creates the root without attaching it, then adds it to the parent
 * itself when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.lormevan.consumer.R;

/** Binding of layout search_page_1_popular_localities (inflated plainly, without the mapper). */
public class SearchPage1PopularLocalitiesBinding extends ViewDataBinding {

    public final TextView title;
    public final FlexboxLayout popularLocalitiesLayout;

    public SearchPage1PopularLocalitiesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
        this.popularLocalitiesLayout = root.findViewById(R.id.popularLocalitiesLayout);
    }

    public static SearchPage1PopularLocalitiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false keeps its layout params for the root; attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.search_page_1_popular_localities, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // No binding component is passed here, unlike the autocomplete binding, which uses the
        // default one.
        return new SearchPage1PopularLocalitiesBinding(null, view);
    }
}
