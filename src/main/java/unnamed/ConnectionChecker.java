package unnamed;

/** Whether the device is online. */
public class ConnectionChecker {
    public boolean isAvailable() {
        return AppUtils.isNetworkAvailable();
    }
}
