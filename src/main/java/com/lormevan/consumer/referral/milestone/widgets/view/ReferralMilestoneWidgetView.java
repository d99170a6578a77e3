package com.lormevan.consumer.referral.milestone.widgets.view;

/**
 * The milestone page's widget view is not in this version; the phonebook milestone widget uses
 * only its description listener.
 */
public final class ReferralMilestoneWidgetView {

    /** The description's two actions: refer (its deeplink) and spend coins. */
    public interface DescriptionClickListener {
        void onReferralClicked(String deepLink, String gaData);

        void spendCoinsClicked(String action, String gaData, String deeplink);
    }

    private ReferralMilestoneWidgetView() {
    }
}
