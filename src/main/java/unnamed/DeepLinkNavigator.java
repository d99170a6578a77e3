package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Opens a deep link (or web page) from the activity; empty links do nothing. */
public class DeepLinkNavigator extends Navigator {

    public DeepLinkNavigator(BaseActivity activity) {
        super(activity);
    }

    public void navigate(String deepLink) {
        openUrl(deepLink);
    }
}
