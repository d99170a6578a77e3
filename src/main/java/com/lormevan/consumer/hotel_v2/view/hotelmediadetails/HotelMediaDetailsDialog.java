/*
 * Shows a hotel's media as a dialog over the hotel page. newInstance attaches a bundle as the
 * fragment's arguments. onCreateDialog later reads from them the hotel name as the title and the
 * city as the message. The companion's createData builds that bundle, and
 * HotelMediaDetailsActivity puts the same bundle into its intent.
 */
package com.lormevan.consumer.hotel_v2.view.hotelmediadetails;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lormevan.consumer.hotel_v2.model.HotelMediaTagModel;

import java.util.ArrayList;

/** A hotel's photos and videos as a sheet over the hotel page. */
public class HotelMediaDetailsDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    public static HotelMediaDetailsDialog newInstance(Bundle data) {
        HotelMediaDetailsDialog dialog = new HotelMediaDetailsDialog();
        // Arguments are restored by the fragment framework when the dialog is recreated, so the
        // title and message survive recreation.
        dialog.setArguments(data);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, so create the dialog through
        // newInstance.
        Bundle args = requireArguments();
        return new AlertDialog.Builder(requireContext()).setTitle(args.getString("hotel_name"))
                .setMessage(args.getString("city_name")).create();
    }

    public static final class Companion {
        public Bundle createData(Integer hotelId, String hotelName, String cityName, int categoryId, String checkIn,
                                 String checkOut, String primaryCategory, ArrayList<HotelMediaTagModel> tags,
                                 String slot, boolean isPrimaryAvailable) {
            // Keys written here are the ones both the dialog and the activity read, e.g.
            // "hotel_name" and "city_name".
            Bundle data = new Bundle();
            data.putInt("hotel_id", hotelId);
            data.putString("hotel_name", hotelName);
            data.putString("city_name", cityName);
            // The activity passes -1 here when it was given no category.
            data.putInt("category_id", categoryId);
            data.putString("check_in_date", checkIn);
            data.putString("check_out_date", checkOut);
            data.putString("primary_category", primaryCategory);
            data.putString("slot", slot);
            data.putBoolean("is_primary_available", isPrimaryAvailable);
            return data;
        }
    }
}
