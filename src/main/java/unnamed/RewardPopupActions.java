/*
 * Nests one Callbacks interface: two methods report the popup closing, and three report taps,
 * carrying the share config, the main CTA or the referral CTA model.
 */
package unnamed;

import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;

/**
 * The reward popup's buttons.
 */
public interface RewardPopupActions {
    interface Callbacks {
        void onSuccessDismiss();

        void onShareApps(ShareAppsWidgetsConfig shareAppsWidgetsConfig);

        void onCtaClicked(IconLabelCta popupMainCta);

        void onReferralCta(ReferralCtaModel referralCtaModel);

        void onDismissed();
    }
}
