package unnamed;

import android.content.Context;

/** The app's context as the home page's file caches take it: its private files folder. */
public class AppContext extends StorageWriter {
    public AppContext(Context context) {
        super(context);
    }
}
