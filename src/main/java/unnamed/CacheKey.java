package unnamed;

/** A key of a grouped cache; recycled keys go back to their pool. */
public interface CacheKey {
    void recycle();
}
