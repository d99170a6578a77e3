package unnamed;

import com.lormevan.consumer.api.model.ServerErrorModel;

/**
 * The message of a server error for the OTP presenters.
 */
public class ErrorUtils {
    public static String getErrorMessage(ServerErrorModel error) {
        return error != null && !StringUtils.isEmpty(error.message) ? error.message : getDefaultErrorMessage();
    }

    public static String getDefaultErrorMessage() {
        return ErrorHandler.getGenericMessage();
    }
}
