/*
 * Builds a HomeContentV4Binding from a root view: it finds the motion layout, recycler view and
 * root view by id, and wraps the footer view in a FooterBinding that shares the same binding
 * component.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;

public class LayoutHomeContentV4Binding extends HomeContentV4Binding {

    public LayoutHomeContentV4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.motion_layout), root.findViewById(R.id.recycler_view),
                new FooterBinding(bindingComponent, root.findViewById(R.id.footer_binding)), root.findViewById(R.id.root_view));
    }
}
