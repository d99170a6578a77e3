package unnamed;

import android.app.Activity;
import android.content.Context;

/** Opens the current screen's options menu. */
public class ContextActionHandler {
    public void open(Context context) {
        if (context instanceof Activity) ((Activity) context).openOptionsMenu();
    }
}
