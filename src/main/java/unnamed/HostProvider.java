package unnamed;

/** A screen that hands its fragments a listener to report to. */
public interface HostProvider {
    Object getListener();
}
