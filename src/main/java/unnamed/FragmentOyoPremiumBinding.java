/*
 * Data binding for the fragment_oyo_premium layout. The static methods inflate it or bind an
 * existing view through DataBindingUtil, and the class exposes no views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FragmentOyoPremiumBinding extends ViewDataBinding {

    public FragmentOyoPremiumBinding(DataBindingComponent bindingComponent, View root) {
        // Registers no observable fields.
        super(bindingComponent, root, 0);
    }

    public static FragmentOyoPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Setting attachToParent true adds the root to parent during inflation; false leaves it
        // detached.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_oyo_premium, parent, attachToParent);
    }

    public static FragmentOyoPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOyoPremiumBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
