/*
 * Binds the fragment_search_page_1 layout through DataBindingUtil, by inflating it or by binding a
 * view already inflated from it; no view fields are held.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentSearchPage1Binding extends ViewDataBinding {

    public FragmentSearchPage1Binding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are watched.
        super(bindingComponent, root, 0);
    }

    public static FragmentSearchPage1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_page_1, parent, attachToParent);
    }

    public static FragmentSearchPage1Binding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller places the root.
        return inflate(inflater, null, false);
    }

    public static FragmentSearchPage1Binding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
