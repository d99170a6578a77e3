/*
 * The presenter calls the shake-and-win screen makes: setup with the contest and source, the shake
 * and tap triggers, FAQ and rewards links, and dismissal.
 */
package unnamed;

import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

/**
 * What the shake-and-win screen asks of its presenter.
 */
public interface ShakeAndWinActions extends Presenter {
    void setContestName(String contestName);

    void setSourceScreen(String sourceScreen);

    void onMissingContestName();

    void onShake();

    void onClick();

    void onFaqClick(FaqVm faqVm);

    void onRewardsInfoClick();

    void loadRewards();

    void onDismiss();
}
