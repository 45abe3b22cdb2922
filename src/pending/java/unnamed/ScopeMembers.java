/*
 * Gives a ScopeDelegate base whose lookups find nothing: functions, variables and descriptors come
 * back as EmptyLists.INSTANCE, and both classifier methods return null. getFunctionNames and
 * getVariableNames are built on getContributedDescriptors, so a subclass that overrides only that
 * method also gets both name sets.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ScopeMembers implements ScopeDelegate {
    @Override
    public Collection getContributedFunctions(NameFilter name, LocationFilter location) {
        // getClass() on an argument only makes a null argument fail with NullPointerException
        // before the empty result is returned.
        name.getClass();
        return EmptyLists.INSTANCE;
    }

    @Override
    public Set getFunctionNames() {
        // Asks for function descriptors under NamePredicates.ALL and keeps their names; with the
        // default getContributedDescriptors the set is empty.
        Iterable descriptors = getContributedDescriptors(KindFilter.FUNCTIONS, NamePredicates.ALL);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Only NamedDescriptor entries contribute; the LinkedHashSet drops repeated names and
        // keeps first-seen order.
        for (Object next : descriptors) {
            if (next instanceof NamedDescriptor) {
                NameFilter name = ((NamedDescriptor) next).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }

    @Override
    public Set getClassifierNames() {
        // Returns null rather than an empty set, unlike the function and variable name methods.
        return null;
    }

    @Override
    public ClassifierResult getContributedClassifier(NameFilter name, LocationFilter location) {
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public Collection getContributedDescriptors(KindFilter kindFilter, ResultHandler nameFilter) {
        kindFilter.getClass();
        return EmptyLists.INSTANCE;
    }

    @Override
    public Collection getContributedVariables(NameFilter name, LocationFilter location) {
        name.getClass();
        return EmptyLists.INSTANCE;
    }

    @Override
    public Set getVariableNames() {
        // Same as getFunctionNames but filtered to variables.
        Iterable descriptors = getContributedDescriptors(KindFilter.VARIABLES, NamePredicates.ALL);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Object next : descriptors) {
            if (next instanceof NamedDescriptor) {
                NameFilter name = ((NamedDescriptor) next).getName();
                name.getClass();
                linkedHashSet.add(name);
            }
        }
        return linkedHashSet;
    }
}
