/*
 * Static helpers for the home page. They build intents that open SearchHotelActivity for all
 * cities or for hotels near a location, and give cards layout params and a white background. They
 * also give card spacing by widget type, an insert index for a section container by view type, and
 * checks for active bookings and grid sections. The spacing constants are converted from dp to
 * pixels once, when the class is loaded.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.SearchHotelActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.HomePageSection;

public class HomePageUtils {

    public static final int spacing14Dp = AppUtils.dpToPx(14.0f);
    public static final int spacing10Dp = AppUtils.dpToPx(10.0f);
    public static final int wideSpacing20Dp = AppUtils.dpToPx(20.0f);
    public static final int narrowSpacing10Dp = AppUtils.dpToPx(10.0f);

    /**
     * Opens ShowAll cities page
     */
    public static void openViewAllCities(Context context) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        intent.putExtra("view_all_cities", true);
        intent.putExtra("booking_source", "View All Cities");
        context.startActivity(intent);
    }

    /**
     * Opens current-location-based hotel list and passes the current location
     */
    public static void openNearbyHotels(Context context, Location location) {
        Intent intent = new Intent(context, SearchHotelActivity.class);
        intent.putExtra("is_current_location", true);
        // Location is Parcelable, so it travels as an extra to SearchHotelActivity.
        intent.putExtra("location", location);
        intent.putExtra("booking_source", "Nearby hotels List");
        context.startActivity(intent);
    }

    /**
     * Retrieves a container index to insert the @param viewType
     */
    public static int getInsertIndex(ViewGroup sectionContainer, int viewType) {
        // Example: with 4 children, type 0 gives 0, type 1 gives 1, and type 2 or any other type
        // gives 3; with no children, type 1 gives 0 and type 2 or any other type gives -1.
        int insertIndex = 0;
        switch (viewType) {
            case 0:
                insertIndex = 0;
                break;
            case 1:
                insertIndex = sectionContainer.getChildCount() > 0 ? 1 : 0;
                break;
            case 2:
                insertIndex = sectionContainer.getChildCount() - 1;
                break;
            default:
                insertIndex = sectionContainer.getChildCount() - 1;
                break;
        }
        return insertIndex;
    }

    public static ViewGroup.MarginLayoutParams createCardLayoutParams(Context context, View sectionView) {
        // The bottom margin comes from homepage_card_left_right_padding, which spaces stacked
        // cards vertically by that amount; the cast below holds because the params are created as
        // LinearLayout.LayoutParams.
        ViewGroup.LayoutParams cardLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) cardLayoutParams)
                .bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.homepage_card_left_right_padding);
        return (ViewGroup.MarginLayoutParams) cardLayoutParams;
    }

    public static void styleCardView(Context context, View sectionView) {
        // Replaces any layout params the view had, so callers that need different params have to
        // set them afterwards.
        sectionView.setBackgroundColor(AppUtils.resolveColor(context, R.color.white));
        sectionView.setLayoutParams(createCardLayoutParams(context, sectionView));
    }

    /**
     * Determines spacing between cards based on the widget type
     */
    public static int getCardSpacing(String widgetType) {
        // Example: city_regular_fix_width gives the 20 dp spacing, while any other type, including
        // null, gives 10 dp.
        boolean isHorizontal = "circular_regular_fix_width".equals(widgetType)
                || "city_regular_fix_width".equals(widgetType);
        return isHorizontal ? HomePageUtils.wideSpacing20Dp : HomePageUtils.narrowSpacing10Dp;
    }

    /**
     * Checks if booking status.equals("Checked In") || status.equals("Confirm Booking")
     */
    public static boolean isActiveBooking(Booking booking) {
        return booking != null && (booking.status.equals("Checked In") || booking.status.equals("Confirm Booking"));
    }

    /**
     * Checks whether @param item is a section with container type 2 or 3
     */
    public static boolean isGridSection(HomeItem item) {
        // Any item that is not a HomePageSection returns false.
        return (item instanceof HomePageSection
                && (((HomePageSection) item).containerType == 2
                || ((HomePageSection) item).containerType == 3)
        );
    }
}
