package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.search.core.request_model.SP1DealsSetupModel;

/** Puts a search page 1 deal setup, and the booking source it came with, into the landing's arguments. */
public class Sp1DealsBundleHelper {
    public void addDealsSetup(Intent intent, SP1DealsSetupModel model, Bundle data) {
        data.putParcelable("sp1_deals_setup_model", model);
        if (intent != null && intent.hasExtra("booking_source")) {
            data.putString("booking_source", intent.getStringExtra("booking_source"));
        }
    }
}
