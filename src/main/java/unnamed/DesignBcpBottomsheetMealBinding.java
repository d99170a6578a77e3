/*
 * Binding for the design_bcp_bottomsheet_meal layout, which callers get either by inflating the
 * layout through the inflate overloads or by binding an existing view; both go through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class DesignBcpBottomsheetMealBinding extends ViewDataBinding {

    public DesignBcpBottomsheetMealBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static DesignBcpBottomsheetMealBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.design_bcp_bottomsheet_meal, parent, attachToParent);
    }

    public static DesignBcpBottomsheetMealBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller must add the returned root to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static DesignBcpBottomsheetMealBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
