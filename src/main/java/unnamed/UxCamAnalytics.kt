package unnamed

/** Session-recording screen tags; the recorder is not part of the app, so a tag is logged. */
class UxCamAnalytics {
    fun tagScreen(name: String) = AppLogger.debug("UxCam", name)
}
