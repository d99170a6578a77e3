package unnamed

import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2

/**
 * The home page's data for the v3 home: the page's widgets from the server (a failure reaches the
 * page's retry); feedback is collected as the older home does it (BookingRatingLauncher: the last
 * checked-out stay not yet rated opens its rating page), so no collection form reaches the presenter;
 * the in-stay feedback, booking and search-widget requests find nothing.
 */
class HomePageInteractor(private val activity: BaseActivity) : HomeInteractor {
    override fun fetchHomePage(callback: HomeInteractor.HomePageCallback, params: Map<String, String>?, fromCache: Boolean, silent: Boolean) {
        ApiRequester.getRequest(HomePageResponseV2::class.java, ApiUrls.getHomePageUrl(params), object : AbstractRequestCallback<HomePageResponseV2>() {
            override fun onResponse(response: HomePageResponseV2) = callback.onSuccess(response)

            override fun onErrorResponse(error: ApiError) = callback.onError(ErrorHandler.getServerError(error)
                ?: ServerErrorModel().apply { message = activity.getString(com.lormevan.consumer.R.string.home_page_unavailable) })
        }, TAG)
    }

    override fun fetchHomePage(callback: HomeInteractor.HomePageCallback, requestTag: String?, fromCache: Boolean, silent: Boolean) =
        fetchHomePage(callback, null as Map<String, String>?, fromCache, silent)
    override fun requestFeedbackCollection(listener: HomeInteractor.FeedbackDataListener) =
        fetchFeedbackCollection { listener.onFeedbackCollectionData(it) }
    override fun requestBookingUpdate(bookingId: Int, listener: HomeInteractor.HomeDataListener) = listener.onInStayFeedbackReceived(null)
    override fun requestInStayFeedback(listener: HomeInteractor.HomeDataListener) = listener.onInStayFeedbackReceived(null)
    override fun stop() = ApiRequester.cancelAll(TAG)
    override fun fetchInStayFeedback(bookingId: Int, callback: HomeInteractor.InStayFeedbackCallback) = callback.onInStayFeedbackReceived(null)
    override fun fetchSearchWidgets(callback: HomeInteractor.SearchWidgetCallback) = callback.onSearchWidgetsReceived(null)
    override fun fetchFeedbackCollection(callback: HomeInteractor.FeedbackCollectionCallback) {
        BookingRatingLauncher.newInstance(activity).loadLastBooking()
        callback.onFeedbackCollectionReceived(null)
    }

    private companion object {
        const val TAG = "home_page"
    }
}
