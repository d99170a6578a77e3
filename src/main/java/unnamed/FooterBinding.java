package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The binding of layout footer, included in layout_home_content_v4 as footer_binding. */
public class FooterBinding extends ViewDataBinding {

    public FooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
