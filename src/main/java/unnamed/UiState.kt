package unnamed

/** The state of one load: loading, done with data, or failed. */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    class Success<T>(val data: T?) : UiState<T>()
    class Error(val throwable: Throwable? = null) : UiState<Nothing>()
}
