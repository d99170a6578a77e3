package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.HomePageSections;
import com.lormevan.consumer.api.model.WalletInfo;

/**
 * The home page's data for this session: sections, wallet and the sign-up bonus amount. Sections
 * and wallet are written to storage when set, and load() reads them back (AppCache loads them only
 * while the deal cache is from today).
 */
public class PersistedUserData {

    private static final String PREFS = "home_session";

    public HomePageSections homePageSections;
    public WalletInfo walletInfo;
    /**
     * Whether the home items hold a wallet card.
     */
    public boolean enabled;
    /**
     * The sign-up bonus amount offered to new users; 0 when none is offered.
     */
    public int selectedIndex;

    public void setHomePageSections(HomePageSections homePageSections) {
        this.homePageSections = homePageSections;
        save("sections", homePageSections == null ? null : homePageSections.toJson());
    }

    public void setWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
        save("wallet", walletInfo == null ? null : walletInfo.toJson());
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * A bonus is pending while one is offered and no wallet has been loaded yet.
     */
    public boolean isSignUpBonusPending() {
        return selectedIndex > 0 && walletInfo == null;
    }

    public void load() {
        SharedPreferences prefs = prefs();
        String sections = prefs.getString("sections", null);
        if (sections != null) {
            homePageSections = JsonUtils.fromJson(sections, HomePageSections.class);
        }
        String wallet = prefs.getString("wallet", null);
        if (wallet != null) {
            walletInfo = WalletInfo.newInstance(wallet);
        }
    }

    private void save(String key, String json) {
        prefs().edit().putString(key, json).apply();
    }

    private static SharedPreferences prefs() {
        return AppController.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
