package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Runs what waited for the user to sign in: the screen's pending deep link. */
public class PendingActionProcessor {
    public void process(BaseActivity activity) {
        if (activity.pendingDeepLinkUri != null) {
            DeepLinkHelper.handleDeepLink(activity, activity.pendingDeepLinkUri);
            activity.pendingDeepLinkUri = null;
        }
    }
}
