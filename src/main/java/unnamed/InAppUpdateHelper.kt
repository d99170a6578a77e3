/*
 * Starts a Play in-app update when the version response asks for one: a forced upgrade uses the
 * immediate flow and a recommended one uses the flexible flow. Either starts only after an
 * asynchronous check that an update exists and that its type is allowed. The flow's result comes
 * back to the activity under REQUEST_UPDATE.
 */
package unnamed

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.lormevan.consumer.api.model.VersionInfoResponse

/** In-app updates: a forced upgrade updates at once, a recommended one downloads in the background. */
class InAppUpdateHelper(private val activity: Activity) {
    /**
     * Created on first use and bound to this activity.
     */
    private val client: AppUpdateManager by lazy { AppUpdateManagerFactory.create(activity) }

    fun getUpdateClient(): AppUpdateManager = client

    fun checkForUpdate(response: VersionInfoResponse?) {
        if (response == null || !(response.forceUpgrade || response.recommendedUpgrade)) return
        // A forced upgrade wins when both flags are set.
        val type = if (response.forceUpgrade) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        // Only a success listener is added, so a failed lookup starts no flow.
        client.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)) {
                client.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(type), REQUEST_UPDATE)
            }
        }
    }

    /** A downloaded update: a forced one installs now, a recommended one asks first. */
    fun onUpdateDownloaded(force: Boolean) {
        if (force) client.completeUpdate() else AppUtils.showToast(activity.getString(com.lormevan.consumer.R.string.update_downloaded))
    }

    fun onInstallStarted() = AppLogger.debug("InAppUpdate", "install started")

    companion object {
        const val REQUEST_UPDATE = 1301
    }
}
