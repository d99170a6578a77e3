package unnamed;

/**
 * Declares cache operations: touching by id, loading, inserting by key, clearing, evicting and
 * weighing.
 */
public interface CacheStore {

    long touch(long id);

    ResultHolder<CacheEntry> load(long size);

    boolean insert(CacheKey key, long size);

    void clear();

    void evict(long size);

    long getWeight(long size);
}
