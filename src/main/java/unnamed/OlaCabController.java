/*
 * Offers a cab ride for a booking. requestPickup fetches the available cars for a pickup and drop
 * point, and the response either shows a server message or fills an OlaCarListScreen bottom sheet.
 * When a category is picked, onCabSelected opens the cab app through a deep link built from the
 * stored pickup point, or its store listing when the app is not installed. DismissCallback tells
 * the owner that the flow has ended; after a sheet is shown it fires once from handleResponse and
 * again when the sheet closes. The static checks decide whether to offer the flow at all.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.OlaCarInfo;
import com.lormevan.consumer.api.model.OlaPickupResponse;

/**
 * Controller for booking ola cabs
 */
public class OlaCabController implements CabInfoListView
        .CabSelectionListener {

    /**
     * Matched by whole name, ignoring case, so a name with extra spaces or another spelling does
     * not match.
     */
    private static final String[] CITIES = {"Mumbai","Delhi","Bangalore","Kolkata","Chennai","Ahmedabad","Hyderabad",
            "Pune","Surat","Kanpur","Jaipur","Lucknow","Nagpur","Indore","Patna","Bhopal","Ludhiana","Agra",
            "Vadodara","Nashik","Meerut","Rajkot","Varanasi","Amritsar","Allahabad","Visakhapatnam","Jabalpur",
            "Aurangabad","Solapur","Chandigarh","Coimbatore","Jodhpur","Madurai","Guwahati","Gwalior","Vijayawada",
            "Mysore","Ranchi","Jalandhar","Thiruvananthapuram","Salem","Kota","Aligarh","Raipur","Jamshedpur",
            "Amravati","Warangal","Bhavnagar","Guntur","Durgapur","Ajmer","Kolhapur","Jamnagar","Saharanpur","Ujjain",
            "Tirunelveli","Gaya","Udaipur","Bokaro","Mangalore","Jhansi","Tiruppur","Mathura","Patiala","Rajahmundry",
            "Tirupati","Dhanbad","Thanjavur","Ahmednagar","Ambala","Ballari","Belagavi","Bhubaneswar","Dehradun",
            "Dindigul","Durg bhilai","Haridwar","Hosur","Hubli dharwad","Kalaburagi","Kochi","Kurukshetra","Pondicherry",
            "Rourkela","Shimla","Siliguri","Tiruchirappally"};

    final BaseActivity activity;
    private OlaCarListScreen bottomSheet;
    private DismissCallback listener;

    /**
     * The pickup point is saved by requestPickup and read only when the deep link is built.
     */
    private double pickupLat;
    private double pickupLng;
    /**
     * Stored here, but the deep link uses the category passed to onCabSelected instead.
     */
    private String carCategory;

    public interface DismissCallback {
        void onDismissed();
    }

    public OlaCabController(BaseActivity activity, DismissCallback listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * sourceLat and sourceLon become the pickup point kept for the deep link built when a cab is
     * chosen. The sheet exists before the request, and results arrive only through the callback.
     */
    public void requestPickup(double sourceLat, double sourceLon, double destLat, double
            destLon, String carCategory) {
        pickupLat = sourceLat;
        pickupLng = sourceLon;
        this.carCategory = carCategory;

        // Created before the request; handleResponse drops the response if the field has since
        // become null, and a second requestPickup replaces it.
        bottomSheet = new OlaCarListScreen(activity, this, null);

        ApiRequester.execute(
                OlaPickupResponse.class,
                ApiUrls.getOlaProductsUrl(pickupLat, pickupLng, destLat, destLon),
                new AbstractRequestCallback<OlaPickupResponse>() {

                    @Override
                    public void onResponse(OlaPickupResponse olaPickupResponse) {
                        handleResponse(olaPickupResponse);
                    }

                    @Override
                    public void onErrorResponse(ApiError error) {
                        // Returns without notifying the listener when the activity is gone.
                        if (activity == null || activity.isActivityDead()) {
                            return;
                        }

                        AppUtils.showToastResource(ErrorHandler.isNetworkError(error)
                                ? R.string.no_internet
                                : R.string.error_occurred);

                        if (listener != null) {
                            listener.onDismissed();
                        }
                    }

                    public void handleResponse(OlaPickupResponse olaPickupResponse) {
                        if (activity == null || activity.isActivityDead() || bottomSheet == null) {
                            return;
                        }

                        // A non-empty server message takes priority over showing cars; the message
                        // path and the null-response path both end without a sheet.
                        if (olaPickupResponse != null) {
                            if (!TextUtils.isEmpty(olaPickupResponse.message)) {
                                AppUtils.showTopToast(olaPickupResponse.message);
                            } else {
                                showPickupDialog(olaPickupResponse);
                            }
                        } else {
                            AppUtils.showToastResource(R.string.error_occurred);
                        }

                        // Reached after the sheet is shown as well, so the owner hears onDismissed
                        // here and again from the sheet's dismiss listener.
                        if (listener != null) {
                            listener.onDismissed();
                        }
                    }
                },
                ApiHeaders.getZomatoHeaders(),
                activity.getRequestTag());
    }

    private void showPickupDialog(OlaPickupResponse olaPickupResponse) {
        bottomSheet.setPickupResponse(olaPickupResponse);
        bottomSheet.setBottomSheetMode(true);
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field makes any later response drop in handleResponse's guard.
                bottomSheet = null;
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });

        bottomSheet.showCarList();

        // The animation style is set before show so that it applies to the opening.
        bottomSheet.setAnimationStyle(R.style.DialogFromBottomAnimation);
        bottomSheet.show();
    }

    @Override
    public void onCabSelected(String category) {
        // Both branches dismiss the sheet, which fires the dismiss listener and onDismissed.
        if (AppUtils.isPackageInstalled("com.olacabs.customer")) {
            Intent launchIntent = new Intent(Intent.ACTION_VIEW);
            launchIntent.setData(Uri.parse(buildOlaDeepLink(pickupLat, pickupLng, category)));
            activity.startActivity(launchIntent);

            bottomSheet.dismiss();
        } else {
            AppUtils.openStoreListing(activity, "com.olacabs.customer");
            bottomSheet.dismiss();
        }

    }

    private String buildOlaDeepLink(double lat, double lng, String category) {
        // The link carries the stored pickup coordinates, the category as mapped by
        // OlaCarInfo.getCarCategory, and the API key from string resources.
        return "olacabs://app/launch?lat="+ lat + "&lng="+ lng + "&category="
                + OlaCarInfo.getCarCategory(category) + "&utm_source=oyo&landing_page=bk"
                + "&authorization_token=" + activity.getString(R.string.ola_api_key);
    }

    public static boolean isEligibleForOla(Booking booking) {
        // getBestLastLocation may return null, in which case the distance check below is skipped.
        return isEligibleAtLocation(booking, LocationHelper.getBestLastLocation());
    }

    public static boolean isEligibleAtLocation(Booking booking, Location location) {
        boolean enabled = false;
        if (booking != null && booking.hotel != null) {
            // The first part passes when the check-in date matches under the yyyy-MM-dd pattern or
            // the status is "Checked In" in any case; the hotel city must also be in CITIES.
            enabled = (DateUtils.isDateMatching(booking.checkin, "yyyy-MM-dd")
                || "Checked In".equalsIgnoreCase(booking.status)) && isIndianCity(booking.hotel.city);

            if (enabled && location != null) {
                Double distance = MapUtils.distanceBetween(location.getLatitude(), location
                        .getLongitude(), booking.hotel.latitude, booking.hotel.longitude);

                // With a known location, the value from MapUtils.distanceBetween must be at most
                // 70; with no location, eligibility rests on date or status and city alone.
                enabled = distance <= 70;
            }
        }

        return enabled;
    }

    private static boolean isIndianCity(String cityName) {
        boolean found = false;
        // A null or empty name returns false without scanning the list.
        if (!TextUtils.isEmpty(cityName)) {
            for (String city: CITIES) {
                if (city.equalsIgnoreCase(cityName)) {
                    return true;
                }
            }
        }

        return found;
    }
}
