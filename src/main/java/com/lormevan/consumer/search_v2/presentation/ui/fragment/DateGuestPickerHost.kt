package com.lormevan.consumer.search_v2.presentation.ui.fragment

import android.app.Activity
import android.content.Intent
import com.lormevan.consumer.api.model.RoomsConfig
import com.lormevan.consumer.api.model.SearchParams
import unnamed.DateGuestPickerData
import unnamed.SearchResultsViewModel

/** A screen that opens the date and guest picker for its search. */
interface DateGuestPickerHost {
    fun openDateGuestPicker(data: DateGuestPickerData)

    /** Opens the search's date and guest page; the result comes back to the host's activity. */
    fun showDateGuestPicker(
        data: DateGuestPickerData,
        activity: Activity,
        viewModel: SearchResultsViewModel,
        onPicked: (Any?, Any?, Any?) -> Unit
    ) {
        val intent = Intent(activity, com.lormevan.consumer.activity.SearchHotelActivity::class.java)
            .putExtra("search_params", SearchParams().apply {
                setDates(data.checkIn, data.checkOut)
                roomsConfig = RoomsConfig.get(data.rooms, data.guests)
            })
        activity.startActivityForResult(intent, REQUEST_DATE_GUEST)
    }

    companion object {
        const val REQUEST_DATE_GUEST = 1302
    }
}
