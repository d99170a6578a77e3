/*
 * Handles taps on the referral share widget by calling the navigator first, then updating the
 * attached view on the main thread. Coroutines run on one Job combined with Dispatchers.Main, and
 * stop cancels that Job. The view and the terms CTA are set from outside. A null view skips the
 * update, and an unset CTA reaches the navigator as null.
 */
package com.lormevan.consumer.bookingconfirmation.fragments.referral

import com.lormevan.consumer.R
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig
import com.lormevan.consumer.base.BasePresenter
import unnamed.BcpNavigator
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BcpReferralShareWidgetPresenter(private val mNavigator: BcpNavigator) : BasePresenter(), BcpReferralShareContract, CoroutineScope {
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private var view: BcpReferralShareWidgetView? = null
    private  var termsCta:CTA? = null
    fun setView(view: BcpReferralShareWidgetView?) {
        this.view = view
    }
    override fun onShareClicked(shareAppConfig: ShareAppsWidgetsConfig) {
        mNavigator.shareToApp(shareAppConfig)
        launch {
            view?.showShareApp(shareAppConfig.appId)
        }
    }

    override fun onInviteCodeCopied(inviteCode: String) {
        mNavigator.copyToClipboard(inviteCode)
        mNavigator.showToast(R.string.invite_code_copied)
        launch {
            view?.showInviteCodeCopied()
        }

    }
    override fun stop() {
        super.stop()
        // A cancelled Job stays cancelled, so taps after stop still reach the navigator but their
        // launch blocks never update the view.
        job.cancel()
    }

    override fun onTermsAndConditionClicked() {
        mNavigator.openCta(termsCta)
        launch {
            view?.showTerms()
        }
    }
    fun setTermsCta(cta:CTA?){
        termsCta = cta
    }

}
