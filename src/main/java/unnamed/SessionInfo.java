/*
 * Plain holder for session identifiers and event, error and start counts.
 */
package unnamed;

public class SessionInfo {

    public String sessionId, deviceId, userAgent;
    public int eventCount, errorCount, startCount;

}
