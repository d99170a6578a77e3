package unnamed;

import android.content.Context;

/** The landing presenter's strings, from the landing's context. */
public class LandingResourceProvider extends ResourceProvider {
    private final Context context;

    public LandingResourceProvider(Context context) {
        this.context = context;
    }

    public String string(int resId) {
        return getString(context, resId);
    }
}
