package unnamed

import com.lormevan.consumer.activity.BaseActivity

/** The SOS button's action: call the help number. */
interface SosPresenter {
    fun onSosClicked()
}

/** The number an SOS call goes to: the customer care number. */
class SosInteractor {
    fun getSosNumber(): String = BookingUtils.getSupportPhone()
}

/** Dials a number from the activity. */
class SosNavigator(private val activity: BaseActivity) {
    fun dial(number: String) = AppUtils.dialNumber(activity, number)
}
