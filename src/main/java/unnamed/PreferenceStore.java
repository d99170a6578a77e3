package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Settings the app keeps across starts, in its own preferences file. */
public class PreferenceStore {
    private static final String KEY_LOCATION_PROMPT_SHOWN = "location_prompt_shown";
    private final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("preference_store", Context.MODE_PRIVATE);
    }

    /** Null when none was saved. */
    public LocationPromptState getLocationPromptState() {
        if (!prefs.contains(KEY_LOCATION_PROMPT_SHOWN)) {
            return null;
        }
        LocationPromptState state = new LocationPromptState();
        state.setPromptShown(prefs.getBoolean(KEY_LOCATION_PROMPT_SHOWN, false));
        return state;
    }

    public void saveLocationPromptState(LocationPromptState state) {
        prefs.edit().putBoolean(KEY_LOCATION_PROMPT_SHOWN, !state.shouldShowPrompt()).apply();
    }

    /**
     * A value of the logging SDK's settings; for a missing value, the default (the log
     * directory under the app's files) when useDefault is true, else null.
     */
    public static String get(String key, Boolean useDefault) {
        Context context = ContextProvider.INSTANCE.getContext();
        String value = context.getSharedPreferences("preference_store", Context.MODE_PRIVATE).getString(key, null);
        if (value == null && Boolean.TRUE.equals(useDefault) && LogTags.DIRECTORY.equals(key)) {
            value = new java.io.File(context.getFilesDir(), "logs").getPath();
        }
        return value;
    }
}
