package com.lormevan.consumer.bookingconfirmation.fragments.referral

/** The referral widget as its presenter reports back to it, after each action is carried out. */
interface BcpReferralShareWidgetView {
    fun showShareApp(appId: String?)

    fun showInviteCodeCopied()

    fun showTerms()
}
