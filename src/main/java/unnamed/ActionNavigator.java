package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Opens the action url of a tapped drawer row from the drawer's activity. */
public class ActionNavigator extends Navigator {

    public ActionNavigator(BaseActivity activity) {
        super(activity);
    }

    public void handleActionUrl(String actionUrl) {
        openUrl(actionUrl);
    }
}
