package unnamed;

import android.text.TextUtils;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;

/**
 * Turns a failed call into the message the user sees: the server's message when it sent one,
 * "No internet connection" without a network, else the generic server error. The handle and
 * handleError forms also show it as a toast when asked.
 */
public class ErrorHandler {

    public static boolean isNetworkError(Throwable error) {
        Throwable cause = error instanceof ApiError && error.getCause() != null ? error.getCause() : error;
        return cause instanceof NoConnectionError || cause instanceof TimeoutError
                || !AppUtils.isNetworkConnected();
    }

    public static String getGenericMessage() {
        return ResourceUtils.getString(R.string.server_error_message);
    }

    /** The message for the error; with useServerMessage false, the server's text is not used. */
    public static String getErrorMessage(Throwable error, boolean useServerMessage, boolean unused) {
        if (error != null && isNetworkError(error)) {
            return ResourceUtils.getString(R.string.no_internet);
        }
        if (useServerMessage && error instanceof ApiError && !isBlank(((ApiError) error).message)
                && ((ApiError) error).statusCode != 0) {
            return ((ApiError) error).message;
        }
        return getGenericMessage();
    }

    public static String getErrorMessage(Throwable error, boolean useServerMessage) {
        return getErrorMessage(error, useServerMessage, false);
    }

    public static String getErrorMessage(Throwable error) {
        return getErrorMessage(error, true);
    }

    public static String getMessage(Throwable error, boolean useServerMessage, boolean unused) {
        return getErrorMessage(error, useServerMessage, unused);
    }

    public static String getMessage(Throwable error, boolean useServerMessage) {
        return getErrorMessage(error, useServerMessage);
    }

    public static String getMessage(Throwable error) {
        return getErrorMessage(error);
    }

    /** Shows the error's message as a toast when showToast is set, and returns it. */
    public static String handleError(Throwable error, boolean showToast, boolean useServerMessage) {
        String message = getErrorMessage(error, useServerMessage);
        if (showToast) {
            AppUtils.showToast(message);
        }
        return message;
    }

    /** A server's error model: its message, shown when showToast is set. */
    public static String handleError(ServerErrorModel error, boolean showToast) {
        String message = error != null && error.message != null ? error.message : getGenericMessage();
        if (showToast) {
            AppUtils.showToast(message);
        }
        return message;
    }

    public static String handleError(Throwable error, boolean showToast) {
        return handleError(error, showToast, true);
    }

    public static String handleError(Throwable error) {
        return handleError(error, true);
    }

    /** Shows the generic message. */
    public static String handleError() {
        return handleError(null, true, false);
    }

    public static void handle(Throwable error, boolean showToast) {
        handleError(error, showToast);
    }

    public static void handle(Throwable error) {
        handleError(error, true);
    }

    public static void showError(Throwable error) {
        handleError(error, true);
    }

    public static void showGenericError() {
        handleError();
    }

    /** The server's error as a model, or null when the call got no answer. */
    public static ServerErrorModel parseServerError(Throwable error) {
        if (!(error instanceof ApiError) || ((ApiError) error).statusCode == 0) {
            return null;
        }
        ApiError apiError = (ApiError) error;
        ServerErrorModel model = new ServerErrorModel();
        model.code = apiError.code;
        model.message = apiError.message;
        model.type = apiError.type;
        return model;
    }

    public static ServerErrorModel getServerError(Throwable error) {
        return parseServerError(error);
    }

    /** The HTTP status, or 0 without an answer. */
    public static int getErrorCode(Throwable error) {
        return error instanceof ApiError ? ((ApiError) error).statusCode : 0;
    }

    public static boolean isBlank(String message) {
        return TextUtils.isEmpty(message) || TextUtils.isEmpty(message.trim());
    }

    public static boolean isEmptyMessage(String message) {
        return isBlank(message);
    }

    private com.lormevan.consumer.activity.BaseActivity activity;

    public ErrorHandler() {
    }

    /** Shows messages on the given screen. */
    public ErrorHandler(com.lormevan.consumer.activity.BaseActivity activity) {
        this.activity = activity;
    }

    /** Shows the message on the screen as a snackbar; blank messages are dropped. */
    public void showError(String message) {
        if (activity != null && !isBlank(message)) {
            activity.showSnackbar(message);
        }
    }
}
