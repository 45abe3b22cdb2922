/*
 * Serves a scope's members from one descriptor list held in lazyDescriptors and read through the
 * properties[0] reference. Function and variable lookups filter that list by descriptor type and
 * by name, returning the shared empty list when the list is empty. The descriptor query returns
 * the whole list when the kind filter accepts callables. createSyntheticConstructor builds a
 * single constructor descriptor for the module and returns it in a one-element list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class PackageScope extends ScopeMembers {

  public final ModuleDescriptor module;
  public final LazyScope lazyDescriptors;

  /**
   * properties[0] names the allDescriptors property that ColumnIndex.getValue reads out of
   * lazyDescriptors in every lookup.
   */
  public static final KProperty[] properties = new KProperty[] { new PropertyReference(PackageScope.class, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0) };

  public PackageScope(ScopeFactory storageManager, ModuleDescriptor module) {
    super();

    this.module = module;
    this.lazyDescriptors = new LazyScope(storageManager, new LazyFactory(this, (byte) 20));
  }

  @Override
  public final Collection getContributedFunctions(NameFilter name, LocationFilter location) {

    List allDescriptors = (List) ColumnIndex.getValue(lazyDescriptors, properties[0]);
    // An empty list returns early without allocating. A non-empty list with no matching name still
    // returns a new, empty ResultList.
    if (allDescriptors.isEmpty()) {
      return EmptyList.INSTANCE;
    }

    ResultList result = new ResultList();
    for (Object obj : allDescriptors) {
      if (obj instanceof FunctionDescriptor) {
        if (Intrinsics.areEqual(((FunctionDescriptor) obj).getName(), name)) {
          result.add(obj);
        }
      }
    }
    return result;
  }

  @Override
  public final Collection getContributedDescriptors(DescriptorKindFilter kindFilter, ResultHandler nameFilter) {

    // When callables are accepted, the full list is returned as is, with no filtering by name.
    if (!kindFilter.acceptsKinds(DescriptorKindFilter.CALLABLES.kindMask)) {
      return EmptyList.INSTANCE;
    }
    return (List) ColumnIndex.getValue(lazyDescriptors, properties[0]);
  }

  @Override
  public final Collection getContributedVariables(NameFilter name, LocationFilter location) {

    List allDescriptors = (List) ColumnIndex.getValue(lazyDescriptors, properties[0]);
    if (allDescriptors.isEmpty()) {
      return EmptyList.INSTANCE;
    }

    ResultList result = new ResultList();
    for (Object obj : allDescriptors) {
      // Only ItemSource entries count as variables here, just as only FunctionDescriptor entries
      // count as functions above.
      if (obj instanceof ItemSource) {
        if (Intrinsics.areEqual(((ItemSource) obj).getName(), name)) {
          result.add(obj);
        }
      }
    }
    return result;
  }

  public List createSyntheticConstructor() {

    FunctionDescriptor constr = FunctionDescriptor.create(module, SpecialNames.INIT, 1, SourceElements.NONE);
    Type noParams = module.getThisReceiver();
    AnnotatedType empty = ModuleUtils.typesOf(module).getDefaultType();
    constr.initialize(null, noParams, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, empty, Modality.OPEN, Visibility.DEFAULT);
    return CollectionsHelper.listOf(constr);
  }
}
