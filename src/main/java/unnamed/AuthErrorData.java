package unnamed;

/** A sign-in or sign-up error as the server gives it: its code and message. */
public class AuthErrorData {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
