/*
 * Supplies package fragments for a module through a concurrent cache. Each lookup builds a key
 * from the package name and a new loader, and the cache returns the stored fragment or computes
 * one. The containment check always answers false. The collecting method appends the fragment for
 * a name. The sub-package query returns a list held by that fragment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LazyPackageFragmentProvider implements xo3 {
   public final FactorRepository repository;
   public final PackageCache packageCache;

   public LazyPackageFragmentProvider(ModuleDescriptorHolder holder) {
      this.repository = new FactorRepository(holder, AlertSnackbar.DEFAULT_CONFIG, new NoValue((byte)2));
      ScopeFactory scopeFactory = (ScopeFactory) holder.scopeFactory;
      // Initial capacity 3, load factor 1.0 and concurrency level 2 keep the cache map small.
      this.packageCache = new PackageCache(scopeFactory, new ConcurrentHashMap<>(3, 1.0F, 2), new CacheComputation((byte) 5), (byte) 0);
   }

   @Override
   public final boolean a(mu1 fqName) {
      return false;
   }

   @Override
   public final void b(mu1 fqName, ArrayList list) {
      list.add(this.getPackageFragment(fqName));
   }

   public final j23 getPackageFragment(mu1 fqName) {
      ClassValueAnnotation classAnnotation = new ClassValueAnnotation(fqName);
      PackageLoader loader = new PackageLoader(this, classAnnotation, (byte)17, false);
      PackageKey key = new PackageKey(fqName, loader);
      Object result = this.packageCache.getOrCompute(key);
      // A null from the cache is reported through PackageCache.reportError and never returned.
      if (result == null) {
         PackageCache.reportError(3);
         throw null;
      }
      return (j23) result;
   }

   @Override
   public final Collection r(mu1 fqName, ActionHandler handler) {
      List list = (List) this.getPackageFragment(fqName).t.getValue();
      // A null list becomes the shared empty list, so callers always get a collection.
      return list == null ? EmptyLists.EMPTY_LIST : list;
   }

   @Override
   public final String toString() {
      return "LazyJavaPackageFragmentProvider of module " + (zf3) ((ModuleDescriptorHolder) this.repository.target).module;
   }
}
