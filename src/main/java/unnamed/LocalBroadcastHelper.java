package unnamed;

import android.content.Context;

/** BroadcastHelper under the name the first landing uses. */
public class LocalBroadcastHelper extends BroadcastHelper {
    private LocalBroadcastHelper(Context context) {
        super(context);
    }

    public static LocalBroadcastHelper getInstance(Context context) {
        return new LocalBroadcastHelper(context);
    }
}
