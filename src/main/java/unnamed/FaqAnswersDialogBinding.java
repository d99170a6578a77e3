/*
 * Binding for layout faq_answers_dialog with no view fields. Callers reach its children through
 * getRoot() after inflating a new tree with inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

public class FaqAnswersDialogBinding extends ViewDataBinding {

    public FaqAnswersDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public static FaqAnswersDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.faq_answers_dialog, parent, attachToParent);
    }

    public static FaqAnswersDialogBinding inflate(LayoutInflater inflater) {
        // Nothing is attached here, so the caller must add the returned root to a parent or dialog
        // itself.
        return inflate(inflater, null, false);
    }

    public static FaqAnswersDialogBinding bind(View view) {
        // Returns the binding already tied to this view if there is one, and creates one
        // otherwise.
        return DataBindingUtil.bind(view);
    }
}
