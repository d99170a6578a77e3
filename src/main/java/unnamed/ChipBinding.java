/*
 * Binds the chip layout with no observed fields, exposing only its root; inflate builds a new view
 * and bind wraps an existing one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ChipBinding extends ViewDataBinding {

    public ChipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public ChipBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Only the first root is used: an empty array throws ArrayIndexOutOfBoundsException, and
        // any further roots are ignored.
        this(bindingComponent, roots[0]);
    }

    public static ChipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.chip, parent, attachToParent);
    }

    public static ChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChipBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
