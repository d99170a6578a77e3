/*
 * Shows a hotel's media as a full page. The title comes from a string resource and the detail line
 * from the hotel and city extras. The companion builds the launch intent from
 * HotelMediaDetailsDialog's argument bundle, so this page and the dialog read the same keys.
 */
package com.lormevan.consumer.hotel_v2.view.hotelmediadetails;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;

import java.util.ArrayList;

import unnamed.LinkPageActivity;

/** A hotel's photos and videos, by category. */
public class HotelMediaDetailsActivity extends LinkPageActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected int titleRes() {
        return R.string.hotel_media_title;
    }

    @Override
    protected String detail() {
        // Name and city are joined with a single space, e.g. "Sea View" and "Goa" give "Sea View
        // Goa".
        return extra("hotel_name") + " " + extra("city_name");
    }

    public static final class Companion {
        public Intent newIntent(Context context, int hotelId, String hotelName, String cityName, Integer categoryId,
                                String checkIn, String checkOut, String primaryCategory,
                                ArrayList<HotelMediaTagModel> tags, String slot, Boolean isPrimaryAvailable) {
            return new Intent(context, HotelMediaDetailsActivity.class).putExtras(
                    HotelMediaDetailsDialog.Companion.createData(hotelId, hotelName, cityName, categoryId != null ? categoryId : -1,
                            checkIn, checkOut, primaryCategory, tags, slot, isPrimaryAvailable));
        }
    }
}
