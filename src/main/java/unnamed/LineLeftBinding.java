/*
 * Inflates the line_left layout with a plain inflater and finds its two views by id, without going
 * through DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of layout line_left: a text with a line on its left. */
public class LineLeftBinding extends ViewDataBinding {

    public final View lineLeft;
    public final OyoTextView lineText;

    public LineLeftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Either field is null if the inflated layout lacks that id.
        lineLeft = root.findViewById(R.id.line_left);
        lineText = root.findViewById(R.id.line_text);
    }

    public static LineLeftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Builds the binding directly on the inflated view, with a null binding component.
        return new LineLeftBinding(null, inflater.inflate(R.layout.line_left, parent, attachToParent));
    }
}
