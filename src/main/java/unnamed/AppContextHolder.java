package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** The application context, handed to caches that read the app's files. */
public class AppContextHolder extends ContextWrapper {

    public AppContextHolder(Context context) {
        super(context.getApplicationContext() == null ? context : context.getApplicationContext());
    }
}
