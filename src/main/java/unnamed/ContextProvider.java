package unnamed;

import android.content.Context;

import kotlin.UninitializedPropertyAccessException;

/**
 * Holds the application context, set once by the application at start.
 */
public final class ContextProvider {

    public static final ContextProvider INSTANCE = new ContextProvider();

    private Context context;

    private ContextProvider() {
    }

    /** Throws UninitializedPropertyAccessException until the application has set the context. */
    public Context getContext() {
        if (context == null) {
            throw new UninitializedPropertyAccessException("lateinit property context has not been initialized");
        }
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
