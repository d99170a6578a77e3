package unnamed;

/**
 * Checks an e-mail address with the app's input rules.
 */
public class EmailValidator {
    public static boolean isValid(String email) {
        return InputValidator.isValidEmail(email);
    }
}
