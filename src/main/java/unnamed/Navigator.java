package unnamed;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.api.model.Country;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.social_login.SecondaryAuthOptionInitConfig;
import com.lormevan.consumer.social_login.landing.views.PrimaryAuthOptionsFragment2;

import java.util.ArrayList;
import java.util.List;

/** Opens the screens and links that a view or presenter asks for, from its activity. */
public class Navigator implements AuthLandingNavigator {
    protected final BaseActivity activity;

    public Navigator(BaseActivity activity) {
        this.activity = activity;
    }

    /** Opens the url (a deep link or a web page) in whatever handles it; empty urls do nothing. */
    public void openUrl(String url) {
        AppUtils.openUrl(activity, url);
    }

    @Override
    public void showLoader() {
        activity.showProgressDialog();
    }

    @Override
    public void hideLoader() {
        activity.hideProgressDialog();
    }

    /** Phone, Truecaller (unless turned off), chat app, outside account and email options. */
    @Override
    public List<LoginOption> getSupportedLoginOptions(List<LoginOption> loginOptions) {
        if (loginOptions == null) {
            return null;
        }
        List<LoginOption> supported = new ArrayList<>();
        for (LoginOption option : loginOptions) {
            if (option != null && option.type >= 1 && option.type <= 5
                    && !(option.type == 2 && AppConfig.isTruecallerDisabled())) {
                supported.add(option);
            }
        }
        return supported.isEmpty() ? null : supported;
    }

    /**
     * Lists the other options under the config's title; a pick goes to the host's options provider,
     * and, where country selection is on, "Change country" picks a country for the listener.
     */
    @Override
    public void openSecondaryAuthOptions(final SecondaryAuthOptionInitConfig config, final PrimaryAuthOptionsFragment2.CountryChangeListener countryChangeListener) {
        final List<LoginOption> options = new ArrayList<>();
        if (config.getConfig().getPrimaryOptions() != null) {
            for (LoginOption option : config.getConfig().getPrimaryOptions()) {
                if (option != null) options.add(option);
            }
        }
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = options.get(i).label;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(config.getTitle())
                .setItems(labels, (dialog, which) -> {
                    if (activity instanceof AuthListener && ((AuthListener) activity).getAuthOptionsProvider() != null) {
                        ((AuthListener) activity).getAuthOptionsProvider().onLoginOptionClicked(options.get(which), config.getSource());
                    }
                });
        if (config.getConfig().isCountrySelectionEnabled()) {
            builder.setNeutralButton(R.string.change_country, (dialog, which) -> pickCountry(countryChangeListener));
        }
        builder.show();
    }

    /** The picked country goes to the host, when it listens for countries. */
    @Override
    public void openCountryPicker() {
        if (activity instanceof PrimaryAuthOptionsFragment2.CountryChangeListener) {
            pickCountry((PrimaryAuthOptionsFragment2.CountryChangeListener) activity);
        } else {
            pickCountry(null);
        }
    }

    private void pickCountry(final PrimaryAuthOptionsFragment2.CountryChangeListener listener) {
        CountryCodePicker.show(activity, result -> {
            if (listener != null) {
                listener.onCountrySelected(new CountryUtils().getCountryMap().values().stream()
                        .filter(c -> c.getCountryName().equals(result[0])).findFirst()
                        .orElse(new Country(result[0], result[1])));
            }
        });
    }
}
