package unnamed

import androidx.fragment.app.DialogFragment

/** The coupon picker dialog; it tells its listener the code applied. */
open class CouponDialogFragment : DialogFragment() {
    interface OnCouponAppliedListener {
        fun onCouponApplied(couponCode: String?)
    }
}
