package unnamed;

/**
 * The host of the OTP sheet: its edit-number and try-other-options clicks.
 */
public interface OtpViewActionListener {
    void onEditClicked();

    void onTryOtherOptionsClicked();
}
