/*
 * Combines QueryKey and AdapterMarker and adds one accessor that returns the QueryResult behind
 * them.
 */
package unnamed;

public interface DataSourceContract extends QueryKey, AdapterMarker {
    public abstract QueryResult getDataSource();
}
