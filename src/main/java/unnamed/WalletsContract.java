package unnamed;

import android.view.View;

import com.lormevan.consumer.home.v2.model.configs.WalletSectionConfig;

/** What the wallet section's cards ask of its presenter. */
public interface WalletsContract extends Presenter {
    /** event is the card's event code; data names the wallet ("oyo_cash", "oyo_money"). */
    void onEvent(int event, String data, String optionId, SharedElementPair<View, String>[] sharedTransitions);

    void setSectionConfig(WalletSectionConfig sectionConfig);

    /** The section's footer link was tapped; actionUrl may be null. */
    void onFooterClick(String actionUrl);
}
