/*
 * Binding for the upcoming-stay snackbar layout, exposing its title, subtitle and image views as
 * fields. It is built directly with its own constructor and a null binding component, not through
 * DataBindingUtil. The views are found once when the binding is built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** Binding of layout view_home_upcoming_widget (the upcoming-stay snackbar). */
public final class ViewHomeUpcomingWidgetBinding extends ViewDataBinding {
    public final MarqueeTextView tvHomeUpcomingSnackbarTitle;
    public final TextView tvHomeUpcomingSnackbarSubtitle;
    public final ImageView ivHomeUpcomingSnackbarImage;

    public ViewHomeUpcomingWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null if the layout has no view with that id.
        tvHomeUpcomingSnackbarTitle = root.findViewById(R.id.tv_home_upcoming_snackbar_title);
        tvHomeUpcomingSnackbarSubtitle = root.findViewById(R.id.tv_home_upcoming_snackbar_subtitle);
        ivHomeUpcomingSnackbarImage = root.findViewById(R.id.iv_home_upcoming_snackbar_image);
    }

    /**
     * Inflates against a null parent, so the root gets no container layout params and is not
     * attached. The caller must add binding.getRoot() to a parent itself.
     */
    public static ViewHomeUpcomingWidgetBinding inflate(LayoutInflater inflater) {
        return new ViewHomeUpcomingWidgetBinding(null,
                inflater.inflate(R.layout.view_home_upcoming_widget, null, false));
    }
}
