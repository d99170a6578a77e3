package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** The activity's progress dialog, for helpers that wait on the server. */
public class DialogHelper {
    private final BaseActivity activity;

    public DialogHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void showLoader() {
        activity.showProgressDialog();
    }

    public void hideLoader() {
        activity.hideProgressDialog();
    }
}
