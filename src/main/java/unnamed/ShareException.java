package unnamed;

/** A share content that could not be turned into request parameters. */
public class ShareException extends RuntimeException {

    public ShareException(String message, Throwable cause) {
        super(message, cause);
    }
}
