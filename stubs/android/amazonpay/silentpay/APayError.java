// Stand-in for the Amazon Pay SDK's APayError (payment SDK, plain stand-in): the error an Amazon Pay
// result intent carries, under the extra "apay_error_type" (absent: no error).
package amazonpay.silentpay;

import android.content.Intent;

public class APayError {

    public enum ErrorType {
        AUTH_ERROR, APAY_ERROR, LOW_MEMORY, PAYMENT_ERROR
    }

    private final ErrorType errorType;

    public APayError(ErrorType errorType) {
        this.errorType = errorType;
    }

    public static APayError fromIntent(Intent intent) {
        String type = intent == null ? null : intent.getStringExtra("apay_error_type");
        return type == null ? null : new APayError(ErrorType.valueOf(type));
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
