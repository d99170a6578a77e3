package unnamed

import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.home.v2.model.configs.HomePageResponseV2

/**
 * The home page's data for the v3 home. The server has no home page endpoint here, so a page
 * request answers with an error (the page shows its retry view); the other requests find nothing.
 */
class HomePageInteractor(private val activity: BaseActivity) : HomeInteractor {
    override fun fetchHomePage(callback: HomeInteractor.HomePageCallback, params: Map<String, String>?, fromCache: Boolean, silent: Boolean) =
        callback.onError(ServerErrorModel().apply { message = activity.getString(com.lormevan.consumer.R.string.home_page_unavailable) })
    override fun fetchHomePage(callback: HomeInteractor.HomePageCallback, requestTag: String?, fromCache: Boolean, silent: Boolean) =
        fetchHomePage(callback, null as Map<String, String>?, fromCache, silent)
    override fun requestFeedbackCollection(listener: HomeInteractor.FeedbackDataListener) = listener.onFeedbackCollectionData(null)
    override fun requestBookingUpdate(bookingId: Int, listener: HomeInteractor.HomeDataListener) = listener.onInStayFeedbackReceived(null)
    override fun requestInStayFeedback(listener: HomeInteractor.HomeDataListener) = listener.onInStayFeedbackReceived(null)
    override fun stop() = Unit
    override fun fetchInStayFeedback(bookingId: Int, callback: HomeInteractor.InStayFeedbackCallback) = callback.onInStayFeedbackReceived(null)
    override fun fetchSearchWidgets(callback: HomeInteractor.SearchWidgetCallback) = callback.onSearchWidgetsReceived(null)
    override fun fetchFeedbackCollection(callback: HomeInteractor.FeedbackCollectionCallback) = callback.onFeedbackCollectionReceived(null)
}
