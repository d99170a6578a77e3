/*
 * Binding for layout section_row that looks up its three text views once, in the constructor,
 * instead of relying on generated lookups. inflate builds the view with the layout inflater and
 * wraps it, passing no binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of layout section_row: a title, a value and an extra line. */
public class SectionRowBinding extends ViewDataBinding {

    public final OyoTextView titleText;
    public final OyoTextView valueText;
    public final OyoTextView extraText;

    public SectionRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout lacks the id, so these fields can be null.
        titleText = root.findViewById(R.id.title_text);
        valueText = root.findViewById(R.id.value_text);
        extraText = root.findViewById(R.id.extra_text);
    }

    public static SectionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new SectionRowBinding(null, inflater.inflate(R.layout.section_row, parent, attachToParent));
    }
}
