package unnamed

/** A widget plugin that reads the page's analytics context. */
interface EnvironmentInfoProvider {
    fun setInfoProvider(provider: HotelWidgetInfoProvider)
}
