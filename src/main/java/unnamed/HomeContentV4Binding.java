/*
 * Data binding class for the home content layout. It exposes the motion layout, the recycler view,
 * the footer binding and a root view as final fields that are set once in the constructor. Both
 * static factories end in ViewDataBinding.inflateInternal with layout_home_content_v4. inflate
 * supplies DataBindingUtil's default component, and inflateWithComponent takes one explicitly. The
 * class is abstract, so callers get an instance only through these factories.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.SuperRecyclerView;

public abstract class HomeContentV4Binding extends ViewDataBinding {

    public final MotionLayout motionLayout;
    public final SuperRecyclerView recyclerView;
    public final View rootView;
    public final FooterBinding footerBinding;

    public HomeContentV4Binding(Object component,
                                View view,
                                int localFieldCount,
                                MotionLayout motionLayout,
                                SuperRecyclerView superRecyclerView,
                                FooterBinding footerBinding,
                                View rootView) {
        // Hands the component, the inflated root and localFieldCount to ViewDataBinding before the
        // view fields are assigned.
        super(component, view, localFieldCount);
        this.motionLayout = motionLayout;
        this.recyclerView = superRecyclerView;
        this.footerBinding = footerBinding;
        this.rootView = rootView;
    }

    @NonNull
    public static HomeContentV4Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is true, the
        // inflated view is added to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeContentV4Binding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root,
                                                            boolean attachToRoot,
                                                            Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // HomeContentV4Binding. When attachToRoot is false, root is used only for layout
        // parameters and the view is not added to it.
        return (HomeContentV4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_home_content_v4, root, attachToRoot, component);
    }
}
