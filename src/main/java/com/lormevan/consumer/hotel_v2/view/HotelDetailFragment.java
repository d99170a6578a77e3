package com.lormevan.consumer.hotel_v2.view;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/** The hotel page's content; sheets opened over it are shown by it, above its sticky widget. */
public class HotelDetailFragment extends Fragment {
    public void showMediaDialog(DialogFragment dialog) {
        dialog.show(getChildFragmentManager(), dialog.getClass().getCanonicalName());
    }
}
