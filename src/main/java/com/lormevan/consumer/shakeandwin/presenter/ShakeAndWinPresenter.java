/*
 * Drives a shake-to-win screen. start() shows loading and asks the interactor for widgets on a
 * background task, and the interactor answers through the Listener callbacks. Widget lists are
 * mapped off the main thread, padded with spacer widgets, scanned for the rewards grid, then
 * posted to the main thread for the view and footer. A tap or device shake shows a loader and asks
 * the interactor to shake. The reward that comes back opens a reward or no-reward dialog and
 * triggers a widget refetch. contestName and sourceScreen are expected to be set before start().
 * footerEnabled, rewardsGridIndex and widgetsLoaded are written as results arrive and read later
 * by resume, dialog callbacks and error handling.
 */
package com.lormevan.consumer.shakeandwin.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.referral.milestone.widgets.model.SpaceWidgetConfig;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;
import com.lormevan.consumer.shakeandwin.model.RewardDetailsInfo;
import com.lormevan.consumer.shakeandwin.model.ShakeAndWinWidgetsResponse;
import com.lormevan.consumer.shakeandwin.model.ShakeWinNoRewardModel;
import com.lormevan.consumer.shakeandwin.model.ShakeWinRewardModel;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterMultiLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.FooterSingleLineWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinRewardWidgetConfig;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

import java.util.List;

import unnamed.BackgroundTasks;
import unnamed.DebugLog;
import unnamed.RewardPopupActions;
import unnamed.ShakeAndWinActions;
import unnamed.ShakeAndWinInteractor;
import unnamed.ShakeAndWinNavigator;
import unnamed.ShakeAndWinTracker;
import unnamed.ShakeAndWinView;
import unnamed.StringUtils;
import unnamed.WidgetActionListener;
import unnamed.WidgetsActionCallback;
import unnamed.WidgetsMapper;
import unnamed.ErrorPopupActions;

public class ShakeAndWinPresenter extends BasePresenter
        implements ShakeAndWinActions, ShakeAndWinInteractor.Listener, WidgetsActionCallback {

    public final ShakeAndWinView view;
    public final ShakeAndWinNavigator navigator;
    public final ShakeAndWinInteractor interactor;
    public final ShakeAndWinTracker tracker;
    public final WidgetsMapper widgetsMapper;
    /**
     * Read by fetch, shake and most tracker calls, so it has to be set before start().
     */
    public String contestName;
    public String sourceScreen;
    /**
     * True only for a single-line footer whose config is enabled. resume() reapplies it to the
     * view.
     */
    public boolean footerEnabled;
    /**
     * Stays -1 until a "rewards_collection_grid" widget is found. A later list without the grid
     * leaves the earlier value in place.
     */
    public int rewardsGridIndex = -1;
    /**
     * Lets onLoadError tell a failed first load, which closes the screen, from a failure after
     * content is already shown.
     */
    public boolean widgetsLoaded;

    public ShakeAndWinPresenter(ShakeAndWinView view,
                                ShakeAndWinNavigator navigator, ShakeAndWinInteractor interactor) {
        this.view = view;
        this.navigator = navigator;
        this.interactor = interactor;
        this.tracker = new ShakeAndWinTracker();
        this.widgetsMapper = new WidgetsMapper();
    }

    @Override
    public void onFaqClick(FaqVm faqVm) {
        navigator.showFaq(faqVm);
    }

    @Override
    public void setSourceScreen(String sourceScreen) {
        this.sourceScreen = sourceScreen;
    }

    @Override
    public void onClick() {
        tracker.trackClickShake(contestName);
        // The trigger string tells the interactor whether the shake came from a tap ("click") or
        // from the device sensor ("shake").
        performShake("click");
    }

    @Override
    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    @Override
    public void onError(ServerErrorModel errorModel) {
        // The interactor is driven from background tasks, so the UI work in onLoadError is posted
        // back to the main thread. This one callback serves both the widget fetch and the shake
        // request.
        BackgroundTasks.getInstance()
                .runOnMainThread(this::onLoadError);
    }

    @Override
    public void onRefresh() {
        // no-op
    }

    @Override
    public void onRewardsInfoClick() {
        navigator.openRewardsInfo(contestName);
    }

    @Override
    public void onDismiss() {
        navigator.finish();
    }

    @Override
    public void onMissingContestName() {
        // Shows an error and closes instead of crashing, and logs the exception so the bad intent
        // data can still be diagnosed.
        navigator.showToast(R.string.error_occurred);
        navigator.finish();
        DebugLog.logException(new IllegalArgumentException(
                "contestName empty in intent data for ShakeAndWinActivity"
        ));
    }

    @Override
    public void start() {
        super.start();
        view.showLoading(true);
        // Loading stays visible until onWidgetsResponse hides it or onLoadError runs.
        fetchRewardInBackground();
        tracker.trackPageView(contestName, sourceScreen);
    }

    /**
     * Also called after every reward response, so the widget list reflects the new reward.
     */
    public final void fetchRewardInBackground() {
        BackgroundTasks.getInstance()
                .runInBackground(this::fetchRewards);
    }

    private void fetchRewards() {
        interactor.fetchWidgets(contestName, this);
    }

    @Override
    public void resume() {
        super.resume();
        updateFooterVisibility();
    }

    @Override
    public void stop() {
        super.stop();
        // After stop, onWidgetsResponse and handleReward check isStopped() and drop late results.
        interactor.stop();
        navigator.onStop();
    }

    @Override
    public void onWidgetsResponse(ShakeAndWinWidgetsResponse shakeAndWinWidgetsResponse) {
        // Hiding progress and mapping widgets are queued as two separate tasks. The mapped list
        // reaches the view later, through processWidgets posting showWidgets.
        if (!isStopped()) {
            BackgroundTasks.getInstance()
                    .runOnMainThread(this::hideProgress);
            BackgroundTasks.getInstance()
                    .runInBackground(() -> processWidgets(shakeAndWinWidgetsResponse));
        }
    }

    @Override
    public void onShake() {
        tracker.trackShake(contestName);
        performShake("shake");
    }

    @Override
    public void onRewardResponse(ShakeWinRewardModel reward) {
        BackgroundTasks.getInstance()
                .runOnMainThread(() -> handleReward(reward));
    }

    @Override
    public void loadRewards() {
        navigator.showRewards(contestName, this);
    }

    /**
     * Appends a 76 dp spacer and inserts a 0 dp spacer at index 0, both with orientation 0. For
     * example, a mapped list [A, B] becomes [top, A, B, bottom]. The insert shifts every mapped
     * widget up by one, and the list has to be mutable.
     */
    public void addSpaceWidgets(List<OyoWidgetConfig> widgetConfigList) {
        SpaceWidgetConfig bottomSpaceWidget = new SpaceWidgetConfig();
        bottomSpaceWidget.setSpaceOrientation(0);
        bottomSpaceWidget.setSpaceInDp(76);
        widgetConfigList.add(bottomSpaceWidget);

        SpaceWidgetConfig topSpaceWidget = new SpaceWidgetConfig();
        topSpaceWidget.setSpaceOrientation(0);
        topSpaceWidget.setSpaceInDp(0);
        widgetConfigList.add(0, topSpaceWidget);
    }

    private void hideProgress() {
        view.showLoading(false);
    }

    public final void processWidgets(ShakeAndWinWidgetsResponse shakeAndWinWidgetsResponse) {
        // The listener passed here routes events from the mapped widgets back into this presenter.
        List<OyoWidgetConfig> widgetConfigList =
                widgetsMapper.mapWidgets(shakeAndWinWidgetsResponse.getWidgets(), widgetActionListener, contestName);
        addSpaceWidgets(widgetConfigList);
        // Must run after addSpaceWidgets so the index counts the top spacer and matches the list
        // the view receives.
        findRewardsGridIndex(widgetConfigList);

        BackgroundTasks.getInstance()
                .runOnMainThread(() -> showWidgets(widgetConfigList, shakeAndWinWidgetsResponse));
    }

    private void showWidgets(List<OyoWidgetConfig> widgetConfigList,
                             ShakeAndWinWidgetsResponse shakeAndWinWidgetsResponse) {
        // Runs on the main thread. widgetsLoaded is set only after both the list and the footer
        // are bound.
        view.setWidgets(widgetConfigList);
        bindFooter(shakeAndWinWidgetsResponse.getFooter());
        widgetsLoaded = true;
    }

    /**
     * A single-line footer takes its enabled flag from the config. A multi-line footer is shown
     * with its action disabled. Any other type, or a null mapping, hides the footer. In every case
     * updateFooterVisibility then pushes footerEnabled to the view.
     */
    public final void bindFooter(OyoWidgetConfig footerConfig) {
        OyoWidgetConfig oyoWidgetConfig = widgetsMapper.mapFooter(footerConfig, widgetActionListener);

        if (oyoWidgetConfig != null) {
            switch (oyoWidgetConfig.getType()) {
                case "footer_single_line":
                    FooterSingleLineWidgetConfig config = (FooterSingleLineWidgetConfig) oyoWidgetConfig;
                    view.showSingleLineFooter(config);
                    footerEnabled = config.isEnabled();
                    break;
                case "footer_multi_line":
                    view.showMultiLineFooter((FooterMultiLineWidgetConfig) oyoWidgetConfig);
                    footerEnabled = false;
                    break;
                default:
                    view.hideFooter();
                    footerEnabled = false;
            }

        } else {
            view.hideFooter();
            footerEnabled = false;
        }

        updateFooterVisibility();
    }

    /**
     * Called from bindFooter and from resume(), so the footer action state is reapplied when the
     * screen comes back.
     */
    public final void updateFooterVisibility() {
        if (footerEnabled) {
            view.enableFooterAction();
        } else {
            view.setFooterActionEnabled(false);
        }
    }

    /**
     * Shared by every mapped widget and the footer, so widget callbacks reach the tracker, dialogs
     * and view through this one object.
     */
    public WidgetActionListener widgetActionListener = new WidgetActionListener() {
        @Override
        public void onRewardReceived(ShakeWinRewardModel reward) {
            tracker.trackRewardReceived(contestName, reward);
            // Rewards reported by a widget open the same dialog as a shake result, but through
            // showRewardPopup, which does not refresh the grid.
            showRewardPopup(reward);
        }

        @Override
        public void onPrizeClicked(ShakeWinPrizesWidgetConfig config, String id, String index) {
            // index must be a decimal position within config.getData(). Otherwise parsing or the
            // lookup throws.
            String deeplink = config.getData().get(Integer.parseInt(index))
                    .getDeeplinkUrl();
            // Tracks the widget id rather than the contest name. The deeplink is the one at the
            // given position, so index "2" reads config.getData().get(2).
            tracker.trackLinkClick(id, index, deeplink);
        }

        @Override
        public void onRewardWidget(ShakeWinRewardWidgetConfig config) {
            // Runs showRewardWidget on the main thread, whichever thread calls this method.
            BackgroundTasks.getInstance().runOnMainThread(() -> showRewardWidget(config));
        }

        @Override
        public void onLinkClicked(String deeplink, String index) {
            tracker.trackLinkClick(contestName, index, deeplink);
        }

        @Override
        public void onWidgetAction(int pair, String config) {
            tracker.trackWidgetAction(contestName, pair, config);
        }

        @Override
        public void onRewardDismissed() {
            tracker.trackRewardDismissed(contestName);
        }

        @Override
        public void onGenericError() {
            navigator.showToast(R.string.error_occurred);
        }
    };

    public final void showRewardWidget(ShakeWinRewardWidgetConfig config) {
        // Replaces the single widget at the position the config carries instead of re-binding the
        // whole list.
        view.updateWidget(config, config.getPosition());
    }

    /**
     * Copies only the title, background image, description and popup CTA. There is no null check,
     * so the caller must pass a reward. handleReward already dereferences it before calling here.
     */
    public final ShakeWinNoRewardModel toNoRewardModel(ShakeWinRewardModel shakeWinRewardModel) {
        return new ShakeWinNoRewardModel(
                shakeWinRewardModel.getPopupTitle(),
                shakeWinRewardModel.getBgImgUrl(),
                shakeWinRewardModel.getDescription(),
                shakeWinRewardModel.getPopupCta()
        );
    }

    /**
     * Returns null for a null model. Otherwise it copies eleven fields for the reward dialog.
     */
    public final RewardDetailsInfo toRewardDetails(ShakeWinRewardModel model) {
        if (model == null) {
            return null;
        }
        return new RewardDetailsInfo(model.getPopupTitle(),
                model.getPopupDate(),
                model.getImgUrl(),
                model.getBgImgUrl(),
                model.getLabel(),
                model.getRewardValue(),
                model.getDescription(),
                model.getPopupCta(),
                model.getPopupMainCta(),
                model.getPopupSecondaryCta(),
                model.getPopupShareAppAction());
    }

    /**
     * Keeps the first match only. For example, [top spacer, banner, grid, …] sets the index to 2.
     * With no match the field keeps its current value.
     */
    public final void findRewardsGridIndex(List<OyoWidgetConfig> widgetConfigList) {
        for (int i = 0; i < widgetConfigList.size(); i++) {
            if (widgetConfigList.get(i).getType().equals("rewards_collection_grid")) {
                rewardsGridIndex = i;
                break;
            }
        }
    }

    /**
     * Hides both indicators, because the error may come from a shake (the navigator loader) or
     * from a fetch (the view loading). The screen closes only if no widgets were ever shown.
     */
    public final void onLoadError() {
        navigator.hideLoader();
        view.showLoading(false);
        if (!widgetsLoaded) {
            navigator.finish();
        }
    }

    public final void performShake(String trigger) {
        // The loader is shown on the calling thread before the background shake starts.
        // handleReward or onLoadError hides it.
        navigator.showLoader();
        BackgroundTasks.getInstance()
                .runInBackground(() -> startShake(trigger));
    }

    private void startShake(String trigger) {
        interactor.shake(contestName, trigger, this);
    }

    /**
     * Runs on the main thread and ignores results that arrive after stop. The loader is hidden and
     * widgets are refetched whether or not a reward was won. Success opens the reward dialog, and
     * anything else opens the no-reward dialog.
     */
    public final void handleReward(ShakeWinRewardModel reward) {
        if (!isStopped()) {
            navigator.hideLoader();
            fetchRewardInBackground();
            if (reward.isSuccess()) {
                navigator.showRewardDialog(toRewardDetails(reward),
                        new RewardPopupActions.Callbacks() {
                            @Override
                            public void onSuccessDismiss() {
                                // Refreshes only the grid at rewardsGridIndex, which is still -1
                                // if no grid widget has been seen.
                                view.refreshWidget(rewardsGridIndex);
                                navigator.onRewardDialogClosed();
                            }

                            @Override
                            public void onShareApps(ShareAppsWidgetsConfig shareAppsWidgetsConfig) {
                                shareApps(shareAppsWidgetsConfig);
                            }

                            @Override
                            public void onCtaClicked(IconLabelCta popupMainCta) {
                                openCtaDeeplink(popupMainCta);
                            }

                            @Override
                            public void onReferralCta(ReferralCtaModel referralCtaModel) {
                                openReferralDeeplink(referralCtaModel);
                            }

                            @Override
                            public void onDismissed() {
                                navigator.onRewardDialogClosed();
                            }
                        }, contestName);
            } else {
                navigator.showNoRewardDialog(toNoRewardModel(reward),
                        new ErrorPopupActions.Callbacks() {
                            @Override
                            public void onPrimaryAction() {
                                // Only the primary action refreshes the grid. Cancelling just
                                // reports that the dialog closed.
                                view.refreshWidget(rewardsGridIndex);
                                navigator.onNoRewardDialogClosed();
                            }

                            @Override
                            public void onCancel() {
                                navigator.onNoRewardDialogClosed();
                            }
                        });
            }
        }
    }

    /**
     * Ignores a null reward. Unlike handleReward it neither refetches widgets nor refreshes the
     * grid when the success dialog is dismissed.
     */
    public final void showRewardPopup(ShakeWinRewardModel rewardInfo) {
        if (rewardInfo == null) {
            return;
        }

        navigator.showRewardDialog(toRewardDetails(rewardInfo),
                new RewardPopupActions.Callbacks() {
                    @Override
                    public void onSuccessDismiss() {
                        navigator.onRewardDialogClosed();
                    }

                    @Override
                    public void onShareApps(ShareAppsWidgetsConfig shareAppsWidgetsConfig) {
                        shareApps(shareAppsWidgetsConfig);
                    }

                    @Override
                    public void onCtaClicked(IconLabelCta popupMainCta) {
                        openCtaDeeplink(popupMainCta);
                    }

                    @Override
                    public void onReferralCta(ReferralCtaModel referralCtaModel) {
                        openReferralDeeplink(referralCtaModel);
                    }

                    @Override
                    public void onDismissed() {
                        navigator.onRewardDialogClosed();
                    }
                }, contestName);
    }

    public final void openReferralDeeplink(ReferralCtaModel referralCtaModel) {
        // A null CTA or an empty link is ignored, so no navigation happens.
        if (referralCtaModel == null || StringUtils.isEmpty(referralCtaModel.getDeepLink())) {
            return;
        }
        navigator.openDeeplink(referralCtaModel.getDeepLink());
    }

    public final void openCtaDeeplink(IconLabelCta popupMainCta) {
        if (popupMainCta == null || StringUtils.isEmpty(popupMainCta.getDeeplink())) {
            return;
        }
        navigator.openDeeplink(popupMainCta.getDeeplink());
    }

    public final void shareApps(ShareAppsWidgetsConfig shareAppsWidgetsConfig) {
        // A null config is ignored, so the share sheet opens only with data.
        if (shareAppsWidgetsConfig == null) {
            return;
        }
        navigator.showShareApps(shareAppsWidgetsConfig);
    }

    @Override
    public void openDeeplink(String deeplink) {
        // Empty or null links are dropped here before they reach the navigator.
        if (StringUtils.isEmpty(deeplink)) {
            return;
        }
        navigator.openDeeplink(deeplink);
    }
}
