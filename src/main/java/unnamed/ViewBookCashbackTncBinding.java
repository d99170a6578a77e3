/*
 * Creates the data binding for layout view_book_cashback_tnc, by inflating that layout or binding
 * an existing view of it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class ViewBookCashbackTncBinding extends ViewDataBinding {

    /**
     * Passes 0 observable fields, so no variable is watched for changes.
     */
    public ViewBookCashbackTncBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static ViewBookCashbackTncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_book_cashback_tnc, parent, attachToParent);
    }

    /**
     * The root is returned without a parent, so its XML layout_ attributes are not applied.
     */
    public static ViewBookCashbackTncBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBookCashbackTncBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
