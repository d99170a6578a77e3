/*
 * Shows server-driven widgets in a RecyclerView: the widget factory maps each OyoWidgetConfig to a
 * view type and creates the view for it, and onBindViewHolder hands the config to that view when
 * it is a ConfigurableWidgetView. Widgets and factory can be set in either order; the count stays
 * 0 until a factory exists, and each setter refreshes the whole list.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a server-driven screen: one view per widget config, made by the widget factory and
 * bound with its config. Nothing shows until a factory is set.
 */
public class WidgetAdapter extends RecyclerView.Adapter<WidgetAdapter.WidgetHolder> {

    private final Context context;
    private final List<OyoWidgetConfig> widgets = new ArrayList<>();
    private WidgetFactory widgetFactory;

    public WidgetAdapter(Context context) {
        this.context = context;
    }

    public void setWidgetFactory(WidgetFactory widgetFactory) {
        this.widgetFactory = widgetFactory;
        // The refresh is needed because the count jumps from 0 to the widget count once a factory
        // exists.
        notifyDataSetChanged();
    }

    public void bind(WidgetFactory widgetFactory) {
        setWidgetFactory(widgetFactory);
    }

    /** Replaces the widgets; a null list empties the screen. */
    public void setWidgets(List<? extends OyoWidgetConfig> list) {
        widgets.clear();
        if (list != null) {
            widgets.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<? extends OyoWidgetConfig> list) {
        setWidgets(list);
    }

    @Override
    public int getItemCount() {
        return widgetFactory == null ? 0 : widgets.size();
    }

    @Override
    public int getItemViewType(int position) {
        // widgetFactory is not null here, since RecyclerView asks only for positions below
        // getItemCount.
        return widgetFactory.getViewType(widgets.get(position));
    }

    @Override
    public WidgetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = widgetFactory.createView(parent, viewType);
        // A ViewHolder needs a non-null view, so an empty placeholder stands in for a type the
        // factory cannot build.
        return new WidgetHolder(view != null ? view : new View(context));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(WidgetHolder holder, int position) {
        if (holder.itemView instanceof ConfigurableWidgetView) {
            ((ConfigurableWidgetView<OyoWidgetConfig>) holder.itemView).bind(widgets.get(position));
        }
    }

    public static class WidgetHolder extends RecyclerView.ViewHolder {
        public WidgetHolder(View itemView) {
            super(itemView);
        }
    }
}
