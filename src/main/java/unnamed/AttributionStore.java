package unnamed;

import android.content.Context;

/** The install's attribution source, kept on the device. */
public final class AttributionStore {

    public static void setSource(String source) {
        ContextProvider.INSTANCE.getContext().getSharedPreferences("attribution", Context.MODE_PRIVATE)
                .edit().putString("source", source).apply();
    }
}
