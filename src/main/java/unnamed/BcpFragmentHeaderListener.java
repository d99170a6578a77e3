package unnamed;

/**
 * Told when the back button of the booking confirmation page's header (BcpFragmentHeaderView) is
 * tapped.
 */
public interface BcpFragmentHeaderListener {
    void onBackClicked();
}
