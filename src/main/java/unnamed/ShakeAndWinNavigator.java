/*
 * What the shake-and-win presenter asks of its screen. It covers the loading indicator and toasts,
 * the FAQ, rewards and share screens, and the reward and no-reward dialogs. Each dialog has its
 * own close hook, onRewardDialogClosed or onNoRewardDialogClosed, separate from the call that
 * shows it.
 */
package unnamed;

import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.shakeandwin.model.RewardDetailsInfo;
import com.lormevan.consumer.shakeandwin.model.ShakeWinNoRewardModel;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

/**
 * The shake-and-win screen's loader, popups, toasts and the screens it opens.
 */
public interface ShakeAndWinNavigator {
    void showLoader();

    void hideLoader();

    void showToast(int messageRes);

    void showFaq(FaqVm faqVm);

    void openRewardsInfo(String contestName);

    void showRewards(String contestName, WidgetsActionCallback callback);

    /**
     * The contest name goes to the dialog along with its details and callbacks.
     */
    void showRewardDialog(RewardDetailsInfo details, RewardPopupActions.Callbacks callbacks, String contestName);

    void onRewardDialogClosed();

    void showNoRewardDialog(ShakeWinNoRewardModel model, ErrorPopupActions.Callbacks callbacks);

    void onNoRewardDialogClosed();

    void showShareApps(ShareAppsWidgetsConfig config);

    void openDeeplink(String deeplink);

    void onStop();

    void finish();
}
