package unnamed;

/** Reports a caught error to the app's log. */
public class ErrorReporter {

    public void report(Exception exception) {
        DebugLog.logException(exception);
    }
}
