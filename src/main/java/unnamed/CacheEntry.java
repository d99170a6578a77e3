package unnamed;

/** An entry of a CacheStore. */
public final class CacheEntry {
}
