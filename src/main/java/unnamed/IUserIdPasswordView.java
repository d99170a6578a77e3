package unnamed;

/**
 * The user id and password form as its presenter drives it.
 */
public interface IUserIdPasswordView {
    void setError(String field, String message);

    void hideKeyboard();

    void clearErrors();

    void setCTAProgress(boolean isLoading);
}
