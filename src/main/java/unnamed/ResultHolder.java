package unnamed;

/** What CacheStore.load hands back for an entry. */
public final class ResultHolder<T> {
}
