/*
 * Data-binding class for the collapsing_toolbar layout with no bound variables. super receives
 * zero local field ids. The static helpers delegate to DataBindingUtil, which creates the binding
 * registered for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class CollapsingToolbarBinding extends ViewDataBinding {

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Keeps only the first root; an empty array throws ArrayIndexOutOfBoundsException.
        this(bindingComponent, roots[0]);
    }

    public static CollapsingToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.collapsing_toolbar, parent, attachToParent);
    }

    public static CollapsingToolbarBinding inflate(LayoutInflater inflater) {
        // With no parent, the layout root's own layout params are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static CollapsingToolbarBinding bind(View view) {
        // Returns the view's existing binding or binds it anew.
        return DataBindingUtil.bind(view);
    }
}
