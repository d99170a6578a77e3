package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * Makes the views of a server-driven widget list: a view type per widget config, and a view for
 * each type (a ConfigurableWidgetView, which the list binds with its config).
 */
public interface WidgetFactory {
    int getViewType(OyoWidgetConfig config);

    View createView(ViewGroup parent, int viewType);
}
