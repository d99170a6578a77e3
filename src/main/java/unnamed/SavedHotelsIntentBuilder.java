/*
 * Builds an explicit intent that opens ShortlistsActivity from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.activity.ShortlistsActivity;

/** The saved hotels (shortlists) screen. */
public class SavedHotelsIntentBuilder {
    public Intent build(Context context) {
        // The intent carries no extras.
        return new Intent(context, ShortlistsActivity.class);
    }
}
