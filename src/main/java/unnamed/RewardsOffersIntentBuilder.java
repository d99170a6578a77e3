/*
 * Builds an explicit RewardsActivity intent carrying the caller's extras under intent_extras and,
 * under data, a RewardsPageVM made from the link's master_id query parameter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lormevan.consumer.referral.milestone.view.RewardsActivity;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;

/** The rewards page with its offers, for the link's master id. */
public class RewardsOffersIntentBuilder {
    /**
     * A link without master_id gives a null id to the view model.
     */
    public Intent build(Context context, Uri uri, Bundle extras) {
        return new Intent(context, RewardsActivity.class).putExtra("intent_extras", extras)
                .putExtra("data", new RewardsPageVM(uri.getQueryParameter("master_id"), null, "Rewards Offers"));
    }
}
