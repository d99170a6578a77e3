/*
 * Carries out the home navigation on the activity held by the Navigator base class. Actions,
 * feedback collection and feedback CTAs all end in openDeeplink with the source "home", through
 * each one's ctaData action URL. In-stay feedback instead starts the rating activity directly.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.lormevan.consumer.activity.BaseActivity
import com.lormevan.consumer.activity.UserRatingActivity
import com.lormevan.consumer.api.model.ServerErrorModel
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData
import com.lormevan.consumer.genericscreen.GenericBottomSheet
import com.lormevan.consumer.home.v2.view.UserFeedbackBottomDialog
import com.lormevan.consumer.hotel_v2.model.common.CTA
import com.lormevan.consumer.instayfeedback.model.InStayFeedback

/** The home page's navigation from its activity: links, sheets, errors and back. */
class HomeNavigatorImpl(activity: BaseActivity) : Navigator(activity), HomeNavigator {
    override fun getRequestTag(): String = activity.requestTag
    override fun isActivityFinishing(): Boolean = activity.isFinishing
    override fun openDeeplink(url: String?, source: String?) {
        // A null or empty URL is dropped without a word, so a missing link anywhere in a CTA chain
        // ends here without navigating.
        if (!url.isNullOrEmpty()) DeepLinkHelper.handleDeepLinkWithSource(activity, Uri.parse(url), source)
    }
    override fun handleAction(url: String?) = openDeeplink(url, "home")
    /**
     * The fixed tag lets the fragment manager find the sheet again by that name.
     */
    override fun showBottomSheet(sheet: GenericBottomSheet) = sheet.show(activity.supportFragmentManager, "generic_bottom_sheet")
    override fun showError(error: ServerErrorModel?) = AppUtils.showToast(error?.message)
    /** The stay's rating page for the feedback's booking. */
    override fun openInStayFeedback(feedback: InStayFeedback?) {
        // Without feedback or a booking, nothing is started.
        val booking = feedback?.booking ?: return
        activity.startActivity(Intent(activity, UserRatingActivity::class.java).putExtra("last_booking_response", booking))
    }
    /**
     * The safe calls turn a missing data, CTA or ctaData into a null URL, which openDeeplink then
     * ignores.
     */
    override fun openFeedbackCollection(data: FeedbackCollectionData?, listener: UserFeedbackBottomDialog.FeedbackListener?, screen: String?) =
        handleAction(data?.collectionCta?.ctaData?.actionUrl)
    override fun handleFeedbackCta(cta: CTA?, rating: Int) = handleAction(cta?.ctaData?.actionUrl)
    override fun dismissFeedbackDialog() = Unit
    override fun goBack() = activity.onBackPressed()
}
