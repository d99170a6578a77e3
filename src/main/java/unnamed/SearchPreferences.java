package unnamed;

import android.content.Context;

/** The search landing's saved choices: the last searched text. */
public class SearchPreferences {
    public SearchPreferences(Context context) {
    }

    public String getRecentSearch() {
        return AppPreferences.getRecentSearch();
    }
}
