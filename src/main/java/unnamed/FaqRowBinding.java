/*
 * Binds layout faq_row by hand. inflate inflates the XML with a plain LayoutInflater, and the
 * constructor looks up the five child views by id once, so callers use the fields instead of
 * repeated lookups. A row inflated elsewhere is wrapped by calling the constructor directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.ExpandView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of layout faq_row: a question that expands to show its answer. */
public class FaqRowBinding extends ViewDataBinding {

    public final OyoTextView faqTitle;
    public final SimpleIconView arrow;
    public final ExpandView expandView;
    public final OyoTextView faqDescription;
    public final View divider;

    public FaqRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup yields null if the inflated tree has no view with that id, and the final
        // field then stays null.
        faqTitle = root.findViewById(R.id.faq_title);
        arrow = root.findViewById(R.id.arrow);
        expandView = root.findViewById(R.id.expand_view);
        faqDescription = root.findViewById(R.id.faq_description);
        divider = root.findViewById(R.id.divider);
    }

    public static FaqRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent rather than the row, so
        // the id lookups search the whole parent tree.
        return new FaqRowBinding(null, inflater.inflate(R.layout.faq_row, parent, attachToParent));
    }

    public static FaqRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
