/*
 * Supplies deserialized package fragments for names under the built-in root package, loading each
 * from a bundled resource stream and memoizing the results per name. collect reads through the
 * memoized function, while isMissing may load directly.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

public final class ResourceIndex implements FragmentProvider {
    public final ScopeFactory source;
    public final MetadataFinder resolver;
    public final CachedLookup cache;

    public FragRepForFactBinding pendingEntry;

    public ResourceIndex(ScopeFactory source, SqliteTempChekHolder module, MetadataFinder resolver) {
        this.source = source;
        this.resolver = resolver;
        this.cache = source.memoize(new SwitchFunction(this, (byte) 2));
    }

    /**
     * Uses the memoized value only when one is already stored and not marked COMPUTING; otherwise
     * it calls loadEntry directly without storing the result. Returns true when no fragment
     * exists.
     */
    @Override
    public final boolean isMissing(QualifiedName packageName) {
        packageName.getClass();
        CachedLookup cache = this.cache;
        Object cached = cache.values.get(packageName);
        Object fragment = cached != null && cached != CacheState.COMPUTING
                ? (DeserializedFragment) cache.compute(packageName)
                : loadEntry(packageName);
        if (fragment == null) {
            return true;
        }
        return false;
    }

    @Override
    public final void collect(QualifiedName packageName, ArrayList fragments) {
        packageName.getClass();
        Object value = cache.compute(packageName);
        if (value != null) fragments.add(value);
    }

    /**
     * Returns Sort.EMPTY for every name and ignores filter.
     */
    @Override
    public final Collection getExtras(QualifiedName packageName, ActionHandler filter) {
        packageName.getClass();
        return Sort.EMPTY;
    }

    public final BuiltInFragment loadEntry(QualifiedName packageName) {
        packageName.getClass();
        Encoding encoding = BuiltInNames.ROOT_PACKAGE;
        encoding.getClass();
        InputStream value = null;
        // Names outside the root package never open a resource, so they resolve to null.
        if (packageName.path.startsWith(encoding)) {
            BuiltInsPaths.INSTANCE.getClass();
            value = AlertSnackbar.openResource(BuiltInsPaths.filePath(packageName));
        }

        if (value != null) {
            return Constants.createFragment(packageName, source, resolver, value);
        }
        return null;
    }
}
