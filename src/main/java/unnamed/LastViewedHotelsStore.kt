package unnamed

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Intent
import com.lormevan.consumer.AppController
import com.lormevan.consumer.search.model.LastViewedListingHotel

/** Keeps the last hotel viewed from the listing and tells the listing it changed. */
object LastViewedHotelsStore {
    @JvmStatic
    fun save(hotel: LastViewedListingHotel) = AppPreferences.putValue("last_viewed_listing_hotel", JsonUtils.toJson(hotel))

    @JvmStatic
    fun notifyUpdated() {
        LocalBroadcastManager.getInstance(AppController.getAppContext()).sendBroadcast(Intent("last_viewed_hotel_updated"))
    }
}
