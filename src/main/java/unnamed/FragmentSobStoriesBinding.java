/*
 * Binding for the fragment_sob_stories layout, created by inflating the layout or by binding an
 * inflated root, with no observable fields registered.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentSobStoriesBinding extends ViewDataBinding {

    public FragmentSobStoriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FragmentSobStoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sob_stories, parent, attachToParent);
    }

    public static FragmentSobStoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSobStoriesBinding bind(View view) {
        // DataBindingUtil.bind returns the binding already attached to the view when there is one,
        // and throws IllegalArgumentException when the view did not come from a binding layout.
        return DataBindingUtil.bind(view);
    }
}
