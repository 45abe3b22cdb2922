/*
 * Declares four lookups on a ClassInfo owner, the first also filtered by a NameFilter.
 */
package unnamed;

import java.util.Collection;

public interface DescriptorSource {
    Collection getFunctionsFor(NameFilter name, ClassInfo owner);

    Collection getNestedClasses(ClassInfo owner);

    Collection getPackages(ClassInfo owner);

    Collection getTypeAliases(ClassInfo owner);
}
