/*
 * Declares the callbacks that join the hotel page's pieces. HotelInteractor reports API answers
 * and failures through them, and the page hands out its HotelEventsManager, hotel id, wizard state
 * and payment mode through the getters.
 */
package unnamed

import android.content.Intent
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.ReferralDataResponse
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.api.model.User
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.hotel_v2.model.HotelActivityResultModel
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetResponse
import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest
import com.lormevan.consumer.hotel_v2.model.common.HeaderAnchorable
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailData
import com.lormevan.consumer.hotel_v2.model.common.HotelUpdateDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeResponse
import com.lormevan.consumer.hotel_v2.model.common.WizardState
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon

/** The hotel page's presenter as its screen, widgets and API answers reach it. */
interface HotelEventHub {
    fun onDateGuestStickyClicked()
    fun onHeaderAnchorsVisible()
    fun refreshAfterPayment()
    fun onHeaderTagTapped()
    fun getResultIntent(): Intent?
    fun getBottomSheetData(): HotelBottomSheetResponse?
    fun getEventManager(): HotelEventsManager
    fun getHotelInfo(): Hotel?
    fun onBackPressed()
    fun getWizardState(): WizardState?
    fun getHotelId(): Int
    fun getPaymentMode(): String?
    fun onShortlistChanged(hotelId: Int, status: Int)
    fun onRightActionClicked(actionIndex: Int)
    /**
     * HotelInteractor sends each failed update call here, whether it came from a price update, a
     * CTA request or a hotel update.
     */
    fun onServerError(error: ServerErrorModel, screenId: Int)
    /**
     * HotelInteractor sends a failed hotel details load here.
     */
    fun onError(error: ServerErrorModel, screenId: Int)
    /**
     * A failed referral call arrives here as null.
     */
    fun onReferralData(response: ReferralDataResponse?)
    /**
     * Receives the loaded details already wrapped in HotelDetailData.
     */
    fun onHotelDetailLoaded(detail: HotelDetailData)
    /**
     * The tag is the one the update call was sent with, so the handler can tell which request
     * answered.
     */
    fun onHotelUpdated(model: HotelUpdateDetailDataModel, tag: String)
    fun setPaymentActive(c2: Boolean)
    /**
     * A failed payment-mode call arrives here as null.
     */
    fun onPreferredMode(response: PreferredModeResponse?)
    fun onHeaderAnchorChanged(headerAnchorable: HeaderAnchorable)
    fun onActivityResult(model: HotelActivityResultModel)
    fun onRefreshRequested(request: HotelDetailRefreshRequest?)
    fun onUserUpdated(user: User?)
    fun onCategoryConfig(b: RoomCategoriesPageConfig)
    fun onCouponClicked(coupon: Coupon, eventsManager: HotelEventsManager)
}
