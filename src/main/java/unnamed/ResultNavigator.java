package unnamed;

import android.app.Activity;

/** Ends a step that waited on another screen: its outcome becomes the activity's result. */
public class ResultNavigator {
    private final Activity activity;

    public ResultNavigator(Activity activity) {
        this.activity = activity;
    }

    public void proceed() {
        complete(true);
    }

    public void complete(boolean success) {
        activity.setResult(success ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
    }
}
