/*
 * Builds and shows the membership card in the navigation drawer. A tapped item either fetches its
 * config from its data URL, when the source is "api" and the URL validates, or builds one locally
 * from the MembershipStatus singleton; the chosen config is kept in navigationConfig and handed to
 * the view. A failed fetch falls back to the local build, and an unknown status hides the drawer.
 * The two button types navigate to the stored config's action URL or CTA deep link.
 */
package com.lormevan.consumer.home.v2.presenters;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.home.v2.model.configs.NavigationDrawerItemConfig;
import com.lormevan.consumer.home.v2.model.configs.NavigationWizardConfig;

import unnamed.DateUtils;
import unnamed.DeepLinkNavigator;
import unnamed.MembershipFetcher;
import unnamed.MembershipStatus;
import unnamed.ResourceUtils;
import unnamed.UrlValidator;
import unnamed.WizardDrawerContract;
import unnamed.WizardDrawerView;
import unnamed.WizardTracker;

public class WizardDrawerPresenter extends BasePresenter implements WizardDrawerContract {

    public WizardDrawerView drawerView;
    public MembershipFetcher membershipFetcher;
    public NavigationWizardConfig navigationConfig;
    public DeepLinkNavigator deepLinkNavigator;

    public WizardDrawerPresenter(WizardDrawerView drawerView, DeepLinkNavigator deepLinkNavigator) {
        this.drawerView = drawerView;
        this.membershipFetcher = new MembershipFetcher();
        this.deepLinkNavigator = deepLinkNavigator;
    }

    @Override
    public void onItemClicked(NavigationDrawerItemConfig navigationDrawerItemConfig) {
        // An "api" item whose data URL fails validation also uses the local build.
        if ("api".equals(navigationDrawerItemConfig.getDataSource()) && UrlValidator.isValid(navigationDrawerItemConfig.getDataUrl())) {
            fetchWizardConfig(navigationDrawerItemConfig.getDataUrl());
        } else {
            refreshWizardConfig();
        }
    }

    @Override
    public void onButtonClicked(int type) {
        // A new tracker is made per click; types other than 0 and 1 do nothing, and with no config
        // the navigator receives an empty string.
        WizardTracker tracker = new WizardTracker();
        switch (type) {
            case 0:
                tracker.trackWizardClick("Wizard");
                deepLinkNavigator.navigate(navigationConfig != null ? navigationConfig.getActionUrl() : "");
                break;
            case 1:
                tracker.trackDeepLinkClick();
                deepLinkNavigator.navigate(navigationConfig != null ? navigationConfig.getCtaDeepLink() : "");
                break;
            default:
                break;
        }
    }

    public final void refreshWizardConfig() {
        // A status other than the three known values yields null, and the drawer is then hidden
        // instead of being shown empty.
        navigationConfig = createWizardConfig();
        if (navigationConfig != null) {
            showWizard();
        } else {
            drawerView.hideDrawer();
        }
    }

    public final NavigationWizardConfig createWizardConfig() {
        MembershipStatus status = MembershipStatus.getInstance();
        // The expiry is reformatted from the long "E MMM dd HH:mm:ss z yyyy" pattern to "dd MMM,
        // yyyy"; it is computed for every status but used only for "MEMBER".
        String expiryDate = DateUtils.formatDate(status.getValidTill(), "E MMM dd HH:mm:ss z yyyy", "dd MMM, yyyy");
        switch (status.getStatus()) {
            case "NOT_MEMBER":
                return createNotMemberConfig();
            case "MEMBER":
                return createMemberConfig(status.getPlanName(), expiryDate);
            case "PENDING":
                return createPendingConfig();
            default:
                return null;
        }
    }

    public final NavigationWizardConfig createPendingConfig() {
        NavigationWizardConfig config = new NavigationWizardConfig();
        // A pending member gets a title with no subtitle.
        config.setTitle(ResourceUtils.getString(R.string.your_membership_is_pending));
        return config;
    }

    public final NavigationWizardConfig createMemberConfig(String planName, String expiryDate) {
        NavigationWizardConfig config = new NavigationWizardConfig();
        config.setTitle(ResourceUtils.getStringWithArg(R.string.oyo_wizard_member_with_plan, planName));
        config.setSubtitle(ResourceUtils.getStringWithArg(R.string.oyo_wizard_valid_till, expiryDate));
        return config;
    }

    public final NavigationWizardConfig createNotMemberConfig() {
        NavigationWizardConfig config = new NavigationWizardConfig();
        config.setTitle(ResourceUtils.getString(R.string.be_a_wizard_member));
        config.setSubtitle(ResourceUtils.getString(R.string.enjoy_upto_text));
        return config;
    }

    @Override
    public void start() {
        super.start();
    }

    public final void fetchWizardConfig(String wizardUrl) {
        // On success the callback writes the outer presenter's field, not the parameter, before
        // showing it; on error the local status build decides whether to show or hide.
        membershipFetcher.fetch(wizardUrl, new MembershipFetcher.Callback() {
            @Override
            public void onSuccess(NavigationWizardConfig navigationConfig) {
                WizardDrawerPresenter.this.navigationConfig = navigationConfig;
                showWizardConfig();
            }

            @Override
            public void onError(ServerErrorModel model) {
                onWizardLoadFailed();
            }
        });
    }

    private void showWizardConfig() {
        showWizard();
    }

    private void onWizardLoadFailed() {
        refreshWizardConfig();
    }

    public final void showWizard() {
        // Shows whatever navigationConfig holds, so callers assign it first.
        drawerView.displayConfig(navigationConfig);
    }
}
