/*
 * A bottom sheet whose view is one padded text view with the fixed referral nudge string.
 * newInstance parcels the given config into the fragment's arguments under "config", and arguments
 * survive the fragment being recreated.
 */
package com.lormevan.consumer.home.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lormevan.consumer.R
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig

/** The home's referral nudge sheet, shown for the nudge config given to newInstance. */
class HomePageReferralNudge : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            // The padding of 48 is in raw pixels, as setPadding takes pixels, not dp.
            setText(R.string.home_referral_nudge)
            setPadding(48, 48, 48, 48)
        }

    companion object {
        @JvmStatic
        fun newInstance(config: HomeReferralNudgeConfig): HomePageReferralNudge? =
            HomePageReferralNudge().apply { arguments = Bundle().apply { putParcelable("config", config) } }
    }
}
