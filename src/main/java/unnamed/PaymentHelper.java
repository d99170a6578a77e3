package unnamed;

/**
 * Helper that validates payment options for the attachable payment presenter; HelperFactory builds
 * one per lazy read. Its static reads take the option's additional data (RequestParams): the name
 * and title shown while paying, the progress dialog's subtitle, the verification timer's length and
 * whether the option pays without the loader.
 */
public class PaymentHelper {

    private kotlin.Pair<Boolean, java.util.Set<String>> validationResult = new kotlin.Pair<>(true, new java.util.HashSet<>());

    /** An option is valid when it can pay; an option that can't has its mode removed. */
    public void validate(com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig option, RequestParams pageData) {
        java.util.Set<String> removed = new java.util.HashSet<>();
        boolean valid = option != null && option.isPayEnabled();
        if (!valid && option != null && option.getPaymentMode() != null) {
            removed.add(option.getPaymentMode());
        }
        validationResult = new kotlin.Pair<>(valid, removed);
    }

    public kotlin.Pair<Boolean, java.util.Set<String>> getValidationResult() {
        return validationResult;
    }

    private static String read(RequestParams params, String key) {
        return params != null ? params.get(key) : null;
    }

    public static String getDisplayName(RequestParams info) {
        return read(info, "display_name");
    }

    /** A stored card's name: its last four digits. */
    public static String getCardDisplayName(String cardNumber) {
        if (cardNumber == null || cardNumber.length() < 4) {
            return cardNumber;
        }
        return "•••• " + cardNumber.substring(cardNumber.length() - 4);
    }

    public static String getProgressSubtitle(RequestParams additionalData) {
        return read(additionalData, "progress_subtitle");
    }

    public static String getPaymentTitle(RequestParams additionalData) {
        return read(additionalData, "payment_title");
    }

    public static Integer getTimerSeconds(RequestParams additionalData) {
        String seconds = read(additionalData, "timer_seconds");
        return seconds != null ? StringUtils.parseInteger(seconds) : null;
    }

    public static boolean isLoaderDisabled(RequestParams additionalData) {
        return "true".equals(read(additionalData, "disable_loader"));
    }

    /** The page's payment request body for the chosen method, gateway and extra params. */
    public interface RequestBodyProvider {
        String provideBody(com.lormevan.consumer.api.model.FromPaymentMethod method,
                com.lormevan.consumer.api.model.SourcePaymentGateway gateway, java.util.Map<String, Object> params);
    }
}
