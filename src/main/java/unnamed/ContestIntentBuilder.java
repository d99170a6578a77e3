/*
 * Builds the intent that opens the rewards screen for one contest.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.referral.milestone.view.RewardsActivity;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;

/** A contest opens on the rewards page. */
public class ContestIntentBuilder {
    public Intent build(Context context, String contestId, String screenName) {
        // The page model travels in the "data" extra; its first argument is left null.
        return new Intent(context, RewardsActivity.class).putExtra("data", new RewardsPageVM(null, contestId, screenName));
    }
}
