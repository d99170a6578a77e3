package unnamed;

/** A subscription to an EventChannel; dispose stops it. */
public interface ObserverHandle extends Subscription {
}
