package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** What a fragment's helpers do to its activity: close it. */
public class ActivityHelper {
    private final BaseActivity activity;

    public ActivityHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void finish() {
        activity.finish();
    }
}
