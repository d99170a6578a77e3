package unnamed;

/** The screen that hosts a referral fragment: takes the fragment's retry action for its retry button. */
public interface FragmentInteractionListener {
    void setRetryClickListener(RetryClickListener listener);
}
