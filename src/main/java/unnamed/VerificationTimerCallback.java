package unnamed;

/**
 * The verification timer's events: started, running check, finished.
 */
public interface VerificationTimerCallback {
    void a();
    boolean b();
    void c();
}
