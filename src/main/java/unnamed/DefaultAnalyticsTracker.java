package unnamed;

/**
 * The analytics tracker that a user payment reports through when no page tracker is given.
 */
public class DefaultAnalyticsTracker extends AnalyticsTracker {
}
