/*
 * Declares the UI actions the hotel page asks of its host screen: closing the page or its dialogs,
 * showing errors, coupons, promotions and rate plans, sharing, login and the payment verification
 * steps. Being an interface, it holds no state.
 */
package unnamed

import android.content.Intent
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.Notification
import com.lormevan.consumer.hotel_v2.RoomCategoriesPageConfig
import com.lormevan.consumer.hotel_v2.model.PromotionItem
import com.lormevan.consumer.hotel_v2.model.common.HotelIntentData
import com.lormevan.consumer.hotel_v2.model.common.ShowRatePlanData
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener
import com.lormevan.consumer.payament.model.NetBankingData

/** What the newer hotel page opens, shows and closes for its presenter, done by its host screen. */
interface HotelPageNavigator {
    /**
     * Resolves an Android string resource id to its text.
     */
    fun getString(resId: Int): String
    /**
     * One of only three members that return a value, along with getString and
     * getPaymentVerificationListener; the rest return Unit.
     */
    fun isDestroyed(): Boolean
    fun closePage()
    fun closeDialogs()
    fun closePaymentPage()
    fun handleNotification(notification: Notification)
    fun refreshView(view: HotelPageView)
    fun requestLogin(listener: LoginListener)
    fun redirectAfterLogin(intentData: HotelIntentData)
    fun openDeeplink(url: String)
    fun openRoomCategories(config: RoomCategoriesPageConfig, url: String, requestJson: String)
    /**
     * Only the listener is non-null; the url, title, applied coupon and view model may all be
     * absent.
     */
    fun openCouponPage(url: String?, title: String?, appliedCoupon: String?, couponVm: HotelCouponVM?,
                       listener: CouponDialogFragment.OnCouponAppliedListener)
    fun showCouponDetail(coupon: Coupon, eventsManager: HotelEventsManager)
    fun showPromotion(item: PromotionItem)
    fun showRatePlans(data: ShowRatePlanData, hub: HotelEventHub)
    fun showErrorMessage(message: String)
    fun showErrorWithRetry(message: String, listener: RetryListener)
    fun dismissError()
    fun showConfirmationDialog(title: String, message: String, positiveText: String, negativeText: String,
                               listener: AlertDialogUtils.ButtonClickListener)
    fun updateShortlistState(hotelId: Int, state: Int)
    fun shareHotel(hotel: Hotel?)
    fun showShareLoader()
    fun onShareDataReady()
    fun showReferralShare(title: String, message: String, shareText: String, iconUrl: String?)
    /**
     * Takes resultCode before requestCode, the reverse of Activity.onActivityResult, so arguments
     * forwarded from an Activity must be swapped.
     */
    fun onActivityResult(resultCode: Int, requestCode: Int, data: Intent?)
    fun getPaymentVerificationListener(): PaymentVerificationStatusListener
    fun resumeVerification()
    fun showCardList()
    fun showNetBanking(data: NetBankingData, callback: NetBankingCallback)
    fun showBankVerification(data: VerificationData)
}
