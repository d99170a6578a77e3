package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** Opens the screens and links that a view or presenter asks for, from its activity. */
public class Navigator {
    protected final BaseActivity activity;

    public Navigator(BaseActivity activity) {
        this.activity = activity;
    }

    /** Opens the url (a deep link or a web page) in whatever handles it; empty urls do nothing. */
    public void openUrl(String url) {
        AppUtils.openUrl(activity, url);
    }
}
