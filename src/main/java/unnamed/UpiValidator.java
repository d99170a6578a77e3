package unnamed;

import java.util.regex.Pattern;

/**
 * Checks a UPI id (virtual payment address): a handle, "@", and the provider's name.
 */
public class UpiValidator {

    private static final Pattern UPI_ID = Pattern.compile("[A-Za-z0-9._-]{2,256}@[A-Za-z]{2,64}");

    public boolean isValidUpiId(String upiId) {
        return upiId != null && UPI_ID.matcher(upiId.trim()).matches();
    }

    public boolean isValidPaymentData(UpiPaymentData data) {
        return data != null && data.bookingId > 0 && data.amount > 0;
    }
}
