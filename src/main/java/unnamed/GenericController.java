/*
 * Carries out a server-driven screen's requests on the BaseActivity it is built with: showing and
 * hiding its progress dialog, starting activities, opening the price details dialog for a booking,
 * and showing bottom sheets through the activity's fragment manager.
 */
package unnamed;

import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;

/** What a server-driven screen asks of its activity: progress, screens, price breakup, sheets. */
public class GenericController {

    private final BaseActivity activity;

    public GenericController(BaseActivity activity) {
        this.activity = activity;
    }

    public void showProgress() {
        activity.showProgressDialog();
    }

    public void hideProgress() {
        activity.hideProgressDialog();
    }

    public void openScreen(Intent intent) {
        activity.startActivity(intent);
    }

    public void showPriceBreakup(Booking booking) {
        PriceDetailsDialog.showPriceDetails(activity, booking);
    }

    public void showBottomSheet(BottomSheetDialogFragment sheet) {
        // The tag is the sheet class's simple name, so sheets of the same class share a tag;
        // DialogFragment.show commits a transaction, which throws IllegalStateException after the
        // activity has saved its state.
        sheet.show(activity.getSupportFragmentManager(), sheet.getClass().getSimpleName());
    }
}
