/*
 * Sends the hotel page's network calls through ApiRequester and reports each outcome to a
 * HotelEventHub. Detail loads, price updates, CTA requests, hotel updates and payment modes all go
 * through the private post helper. That helper turns a missing body into "{}" and converts errors
 * with MediaRepository.toServerError. Referral data uses a GET instead and reports a failure as a
 * null answer.
 */
package unnamed

import com.lormevan.consumer.api.model.ReferralDataResponse
import com.lormevan.consumer.hotel_v2.model.HotelRequestBody
import com.lormevan.consumer.hotel_v2.model.HotelUpdateInfo
import com.lormevan.consumer.hotel_v2.model.common.CTARequest
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailData
import com.lormevan.consumer.hotel_v2.model.common.HotelDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.HotelUpdateDetailDataModel
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData
import com.lormevan.consumer.hotel_v2.model.common.PreferredModeResponse
import com.lormevan.consumer.hotel_v2.model.common.PriceUpdateData

/**
 * The newer hotel page's API calls. Details failures reach onError as screen 1001, update
 * failures onServerError as 1006.
 */
class HotelInteractor {
    /**
     * Reaches only calls made with a caller-given tag, because the referral and payment-mode calls
     * use fixed tags of their own.
     */
    fun cancelRequestWithTag(tag: String) = ApiRequester.cancelAll(tag)

    fun fetchHotelDetails(body: HotelRequestBody?, hub: HotelEventHub, tag: String, url: String) {
        // The result reaches the hub only after it is wrapped in HotelDetailData.
        post(HotelDetailDataModel::class.java, url, body?.toJson(), tag, { hub.onHotelDetailLoaded(HotelDetailData(it, true)) }) {
            hub.onError(it, 1001)
        }
    }

    fun updatePrice(url: String, data: PriceUpdateData, hub: HotelEventHub, tag: String) = update(url, JsonUtils.toJson(data), hub, tag)

    /**
     * With no request or no URL, nothing is sent and the hub hears nothing. A null info sends
     * "{}".
     */
    fun performCtaRequest(request: CTARequest?, info: HotelUpdateInfo?, hub: HotelEventHub, tag: String) {
        request?.url?.let { update(it, info?.let { JsonUtils.toJson(it) }, hub, tag) }
    }

    /** A change of the page's choices (such as the payment mode) is sent to the hotel's update call. */
    fun updateHotel(info: HotelUpdateInfo?, hub: HotelEventHub, tag: String) =
            update(ApiUrls.hotelInfoV2(hub.getHotelId()) + "/update", info?.let { JsonUtils.toJson(it) }, hub, tag)

    /**
     * Tags the call by hotel, so hotel id 42 gives "hotel_referral_42" and each hotel's call
     * carries its own tag.
     */
    fun fetchReferralData(hotelId: Int, hub: HotelEventHub) {
        ApiRequester.getRequest(ReferralDataResponse::class.java, ApiUrls.getReferralsUrl(), object : AbstractRequestCallback<ReferralDataResponse>() {
            override fun onResponse(response: ReferralDataResponse?) = hub.onReferralData(response)
            override fun onErrorResponse(error: ApiError?) = hub.onReferralData(null)
        }, "hotel_referral_$hotelId")
    }

    fun fetchPaymentModes(request: CTARequest, data: PaymentModeData, hub: HotelEventHub) {
        // A null URL returns from fetchPaymentModes before any request is made, and the hub is not
        // called.
        post(PreferredModeResponse::class.java, request.url ?: return, request.body?.let { JsonUtils.toJson(it) }, "hotel_payment_modes",
                { hub.onPreferredMode(it) }) { hub.onPreferredMode(null) }
    }

    private fun update(url: String, json: String?, hub: HotelEventHub, tag: String) {
        // Shared by updatePrice, performCtaRequest and updateHotel, so all their answers reach
        // onHotelUpdated with the caller's tag.
        post(HotelUpdateDetailDataModel::class.java, url, json, tag, { hub.onHotelUpdated(it, tag) }) { hub.onServerError(it, 1006) }
    }

    private fun <T> post(responseClass: Class<T>, url: String, json: String?, tag: String, onResult: (T) -> Unit,
                         onFailure: (com.lormevan.consumer.api.model.ServerErrorModel) -> Unit) {
        ApiRequester.postRequest(responseClass, url, object : AbstractRequestCallback<T>() {
            override fun onResponse(response: T) = onResult(response)
            // Every failure, including a null ApiError, goes through MediaRepository.toServerError
            // before it reaches the failure lambda.
            override fun onErrorResponse(error: ApiError?) = onFailure(MediaRepository.toServerError(error))
        }, json ?: "{}", tag)
    }
}
