package unnamed

import com.lormevan.consumer.activity.BaseActivity

/** Opens what the home's widgets and drawer items link to. */
class WidgetNavigator(activity: BaseActivity) : Navigator(activity)
