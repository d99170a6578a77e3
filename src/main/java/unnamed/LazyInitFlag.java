package unnamed;

import android.content.Context;

/** Whether the app starts its deferred parts lazily, kept for the next app start. */
public class LazyInitFlag {

    public void update(boolean enabled) {
        ContextProvider.INSTANCE.getContext().getSharedPreferences("lazy_init", Context.MODE_PRIVATE)
                .edit().putBoolean("enabled", enabled).apply();
    }
}
