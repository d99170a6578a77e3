package unnamed;

import com.lormevan.consumer.api.model.Badge;

/** The host screen's events that the attached payment picker raises: a badge on a widget. */
public interface EventsManager {
    void showBadge(int widgetId, Badge badge);
}
