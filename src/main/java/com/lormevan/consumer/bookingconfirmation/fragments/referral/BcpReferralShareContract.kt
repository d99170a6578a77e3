package com.lormevan.consumer.bookingconfirmation.fragments.referral

import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig

/** What the confirmation page's referral widget asks of its presenter. */
interface BcpReferralShareContract {
    fun onShareClicked(shareAppConfig: ShareAppsWidgetsConfig)

    fun onInviteCodeCopied(inviteCode: String)

    fun onTermsAndConditionClicked()
}
