package unnamed;

import com.lormevan.consumer.core.api.model.CalendarConfig;

/**
 * A calendar config is usable when it allows at least one guest a room and lists guest groups.
 */
public class CalendarConfigValidator {

    public boolean isValid(CalendarConfig config) {
        return config != null && config.getMaxGuestPerRoom() > 0
                && config.getGuestConfig() != null && !config.getGuestConfig().isEmpty();
    }
}
