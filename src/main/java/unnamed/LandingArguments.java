/*
 * Reads launch_mode as LandingBundleFactory writes it, plus two further keys; a null bundle gives
 * the defaults.
 */
package unnamed;

import android.os.Bundle;

import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;

/** Reads the search landing's arguments. */
public class LandingArguments {
    private final Bundle data;

    public LandingArguments(Bundle data) {
        this.data = data;
    }

    public int getLaunchMode() {
        // -1 stands for no bundle or no launch_mode, distinct from modes 1 to 3.
        return data == null ? -1 : data.getInt("launch_mode", -1);
    }

    public SP1DealsSetupModel getDealsSetup() {
        return data == null ? null : data.getParcelable("sp1_deals_setup_model");
    }

    public String getBookingSource() {
        return data == null ? null : data.getString("booking_source");
    }
}
