// Stand-in for the mFilterIt SDK's install verification task (an ad-fraud service whose server
// can't be had): no request is sent; it records when verification last ran, so the SDK's
// once-a-day interval holds.
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

public class CpiVerificationTask extends AsyncTask<Void, Void, Void> {

    private final MFilterItStore store;
    private final Context context;

    public CpiVerificationTask(MFilterItStore store, Context context) {
        this.store = store;
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        context.getSharedPreferences("mFilterItData", Context.MODE_PRIVATE).edit()
                .putLong("lastTriggeredAt", System.currentTimeMillis()).apply();
        MFilterLogger.log("Verification recorded for vendor " + store.getStoredVendorId());
        return null;
    }
}
