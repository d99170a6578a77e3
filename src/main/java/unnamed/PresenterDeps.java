package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** What the home presenter works with: its screen, data, server calls and state. */
public class PresenterDeps {
    public final String screenName;
    public final HomeDataSource dataSource;
    public final HomeApi api;
    public final PresenterState state;
    public final BaseActivity activity;

    public PresenterDeps(String screenName, HomeDataSource dataSource, HomeApi api, PresenterState state, BaseActivity activity) {
        this.screenName = screenName;
        this.dataSource = dataSource;
        this.api = api;
        this.state = state;
        this.activity = activity;
    }
}
