package unnamed;

/** The key that CacheStore.insert files an entry under. */
public final class CacheKey {
}
