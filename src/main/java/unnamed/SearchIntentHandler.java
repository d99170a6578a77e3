package unnamed;

import com.lormevan.consumer.core.api.model.UserSearchIntentConfig;

/** Hears the user's search intent change, and says whether to point it out. */
public interface SearchIntentHandler {
    void onSearchIntentChanged(UserSearchIntentConfig config, boolean isFromHome);

    Boolean shouldShowTooltip(UserSearchIntentConfig config);
}
