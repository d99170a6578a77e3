package unnamed;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A widget plugin's reports to its page. */
public interface WidgetEventListener {
    void removeWidget(OyoWidgetConfig config);

    void onWidgetActive(OyoWidgetConfig config);

    void onWidgetLoadComplete(OyoWidgetConfig config);

    void onWidgetConfigUpdate(OyoWidgetConfig config);
}
