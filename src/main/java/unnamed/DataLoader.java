package unnamed;

/**
 * Fetches the data of one image source (a file, an asset, a byte buffer). Its implementations name
 * the operations in one of two ways; each pair below is the same operation.
 */
public interface DataLoader {
    default Class getDataClass() { return dataClass(); }

    default Class dataClass() { return getDataClass(); }

    default void loadData(LoadRequest request, LoadCallback callback) { load(request, callback); }

    default void load(LoadRequest request, LoadCallback callback) { loadData(request, callback); }

    default void cleanup() { release(); }

    default void release() { cleanup(); }

    void cancel();

    /** Where the data comes from: 1 local, 2 remote, 3 data disk cache, 4 resource disk cache, 5 memory. */
    default int getDataSource() { return sourceKind(); }

    default int sourceKind() { return getDataSource(); }
}
