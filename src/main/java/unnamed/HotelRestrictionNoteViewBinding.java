/*
 * Data binding for hotel_restriction_note_view, obtained through the inflate overloads or bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class HotelRestrictionNoteViewBinding extends ViewDataBinding {

    public HotelRestrictionNoteViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static HotelRestrictionNoteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the parent only supplies layout params; with true, the root
        // is added to it.
        return DataBindingUtil.inflate(inflater, R.layout.hotel_restriction_note_view, parent, attachToParent);
    }

    public static HotelRestrictionNoteViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HotelRestrictionNoteViewBinding bind(View view) {
        // Returns any binding already on the view before making a new one.
        return DataBindingUtil.bind(view);
    }
}
