package unnamed

/** A loaded value, or the error that came instead of it. */
data class Resource<T>(val status: Status, val data: T?, val message: String?, val error: Throwable? = null) {
    enum class Status { SUCCESS, ERROR }

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        /** An error that the server described. */
        @JvmStatic
        fun <T> error(error: com.lormevan.consumer.api.model.ServerErrorModel): Resource<T> = Resource(Status.ERROR, null, error.message)
    }
}
