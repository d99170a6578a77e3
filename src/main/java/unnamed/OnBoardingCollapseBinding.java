/*
 * Binds the onboarding screen's frame, layout on_boarding_collapse, which holds a toolbar from an
 * included layout, a save button, and a stub that the form is inflated into later. The constructor
 * resolves each view once, and inflate builds the binding directly instead of going through
 * DataBindingUtil.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lormevan.consumer.R;

/** The onboarding screen's frame (layout on_boarding_collapse): toolbar, save button, form stub. */
public class OnBoardingCollapseBinding extends ViewDataBinding {
    public final ToolbarLayout toolbarLayout;
    public final TextView saveButton;
    public final ViewStubProxy onBoardingStub;

    /** The included toolbar layout's views. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;

        ToolbarLayout(View root) {
            this.toolbar = root.findViewById(R.id.toolbar);
        }
    }

    public OnBoardingCollapseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The toolbar is searched for inside the included toolbar_layout root, not across the
        // whole screen.
        this.toolbarLayout = new ToolbarLayout(root.findViewById(R.id.toolbar_layout));
        this.saveButton = root.findViewById(R.id.save_button);
        // The proxy keeps a handle on the stub, so the inflated form can still be reached after
        // the stub has replaced itself in the tree.
        this.onBoardingStub = new ViewStubProxy(root.findViewById(R.id.on_boarding_stub));
    }

    public static OnBoardingCollapseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // There is no binding component, and the binding is built directly over the inflated root;
        // the root is attached to parent only when attachToParent is true.
        return new OnBoardingCollapseBinding(null, inflater.inflate(R.layout.on_boarding_collapse, parent, attachToParent));
    }
}
