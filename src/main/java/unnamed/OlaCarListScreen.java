/*
 * Dialog that lists cab categories from a pickup response in a CabInfoListView. showCarList keeps
 * only the allowed categories, attaches each one's ride estimate and sets the list as content. If
 * there are no categories, or none are allowed, it shows an error toast and sets no content.
 */
package unnamed;

import android.content.Context;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.OlaCarInfo;
import com.lormevan.consumer.api.model.OlaPickupResponse;
import com.lormevan.consumer.api.model.OlaRideEstimate;

import java.util.ArrayList;
import java.util.List;

public class OlaCarListScreen extends BaseDialog {

    private final Context context;
    private final CabInfoListView.CabSelectionListener listener;
    private OlaPickupResponse pickupResponse;

    public OlaCarListScreen(Context context,
                            CabInfoListView.CabSelectionListener listener,
                            OlaPickupResponse response) {
        super(context);
        this.context = context;
        this.listener = listener;
        pickupResponse = response;
    }

    public void showCarList() {
        CabInfoListView cabListView = new CabInfoListView(context);
        // Selections in the list go straight to the caller's listener.
        cabListView.selectionListener = listener;
        if (AppUtils.isCollectionEmpty(pickupResponse.categories)) {
            AppUtils.showToastResource(R.string.error_occurred);
            return;
        }
        List<OlaCarInfo> infoList = new ArrayList<>();
        for (OlaCarInfo carInfo : pickupResponse.categories) {
            if (OlaCarInfo.isAllowedCategory(carInfo.id)) {
                infoList.add(withRideEstimate(carInfo));
            }
        }
        if (AppUtils.isCollectionEmpty(infoList)) {
            AppUtils.showToastResource(R.string.error_occurred);
            return;
        }
        cabListView.setCabs(infoList);
        setContentView(cabListView);
    }

    private OlaCarInfo withRideEstimate(OlaCarInfo carInfo) {
        // Changes the given object in place and returns it; null is returned unchanged.
        if (carInfo != null) {
            carInfo.rideEstimate = OlaRideEstimate.getCarRideEstimate(
                    OlaCarInfo.getCarEstimateId(carInfo.id),
                    pickupResponse.rideEstimate);
        }
        return carInfo;
    }

    /**
     * Takes effect on the next showCarList call; a list already on screen is not rebuilt.
     */
    public void setPickupResponse(OlaPickupResponse pickupResponse) {
        this.pickupResponse = pickupResponse;
    }
}
