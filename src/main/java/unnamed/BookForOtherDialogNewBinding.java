/*
 * Data binding for the book_for_other_dialog_new layout with no view fields of its own, so callers
 * reach views from the root. Every entry point defers to DataBindingUtil for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class BookForOtherDialogNewBinding extends ViewDataBinding {

    public BookForOtherDialogNewBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 means the binding watches no observable fields.
        super(bindingComponent, root, 0);
    }

    public static BookForOtherDialogNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.book_for_other_dialog_new, parent, attachToParent);
    }

    public static BookForOtherDialogNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BookForOtherDialogNewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
