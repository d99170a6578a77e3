/*
 * Binding for the fragment_developer_options_ids layout with no child view fields; callers use
 * getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentDeveloperOptionsIdsBinding extends ViewDataBinding {

    public FragmentDeveloperOptionsIdsBinding(DataBindingComponent bindingComponent, View root) {
        // 0 signals no observable fields to track.
        super(bindingComponent, root, 0);
    }

    public static FragmentDeveloperOptionsIdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_developer_options_ids, parent, attachToParent);
    }

    public static FragmentDeveloperOptionsIdsBinding inflate(LayoutInflater inflater) {
        // A null parent means layout_ attributes on the root are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentDeveloperOptionsIdsBinding bind(View view) {
        // Returns the binding tied to view, creating it if absent.
        return DataBindingUtil.bind(view);
    }
}
