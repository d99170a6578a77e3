package unnamed;

/** Error texts of the consent SDK. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String notInitialized() {
        return "Usercentrics is not initialized yet: call initialize first.";
    }
}
