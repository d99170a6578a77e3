package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

/**
 * Presenter of an auth options view: a picked option goes to the options provider that the
 * screen resolves, named with the screen it was picked on.
 */
public abstract class BaseAuthOptionsPresenter {
    protected final BaseActivity activity;
    protected final Navigator navigator;
    protected final PrimaryAuthOptionsFragment2.CountryChangeListener countryChangeListener;
    protected final ActivityResultLauncher<IntentSenderRequest> googleSignInLauncher;

    public BaseAuthOptionsPresenter(BaseActivity activity, Navigator navigator,
                                    PrimaryAuthOptionsFragment2.CountryChangeListener countryChangeListener,
                                    ActivityResultLauncher<IntentSenderRequest> googleSignInLauncher) {
        this.activity = activity;
        this.navigator = navigator;
        this.countryChangeListener = countryChangeListener;
        this.googleSignInLauncher = googleSignInLauncher;
    }

    public abstract String getSourceScreenName();

    /** Null when the screen has no provider (its host hands none, or it is detached). */
    public abstract AuthOptionsProvider resolveAuthOptionsProvider();

    public void onLoginOptionClicked(LoginOption option) {
        AuthOptionsProvider provider = resolveAuthOptionsProvider();
        if (provider != null) {
            provider.onLoginOptionClicked(option, getSourceScreenName());
        }
    }
}
