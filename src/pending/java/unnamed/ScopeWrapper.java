/*
 * Wraps a ScopeFactory and answers every scope query by forwarding it to the scope returned by
 * getDelegate. In mode 1 the contributed descriptors, functions and variables coming back are
 * passed through ScopeUtils.filterBy with the matching FunctionFilter, while the name sets and the
 * classifier lookup pass straight through in both modes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ScopeWrapper implements ScopeFactory {
    // mode 0: the delegate is a LazyScope created on first use; mode 1: the delegate is a given scope whose results get filtered
    public final Object delegate;
    public final byte mode;

    /**
     * Builds the mode 0 wrapper: the context goes into ScopeOptions with byte 1, and that plus
     * memberScope go to the LazyScope held as delegate.
     */
    public ScopeWrapper(StorageProvider memberScope, ScopeContext scopeContext) {
        this.mode = 0;
        ScopeOptions scopeOptions = new ScopeOptions(scopeContext, (byte) 1);
        this.delegate = new LazyScope(memberScope, scopeOptions);
    }

    public ScopeWrapper(ScopeFactory delegate) {
        this.mode = 1;
        this.delegate = delegate;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter desc, ActionHandler nameFilter) {
        switch (mode) {
            case 1: {
                ArrayList tempContainer1 = new ArrayList();
                ArrayList tempContainer2 = new ArrayList();
                // Splits the delegate's results: DescriptorMarker elements are filtered with
                // FunctionFilter.DESCRIPTORS, the rest are kept as they are, and the filtered ones
                // come first, so a result of [plain x, marker m] comes back as filterBy([m])
                // followed by [x].
                for (Object element : getDescriptorsFromDelegate(desc, nameFilter)) {
                    if (element instanceof DescriptorMarker) {
                        tempContainer1.add(element);
                    } else {
                        tempContainer2.add(element);
                    }
                }
                Collection descriptorList = ScopeUtils.filterBy(
                        tempContainer1, FunctionFilter.DESCRIPTORS);
                return CollectionUtils.concat(descriptorList, tempContainer2);
            }
            default:
                return getDescriptorsFromDelegate(desc, nameFilter);
        }
    }

    @Override
    public final Set getClassifierNames() {
        // Name sets are not filtered in either mode.
        return getDelegate().getClassifierNames();
    }

    @Override
    public final ClassifierResult getContributedClassifier(Encoding name, LocationFilter location) {
        return getDelegate().getContributedClassifier(name, location);
    }

    @Override
    public final Set getFunctionNames() {
        return getDelegate().getFunctionNames();
    }

    @Override
    public final Set getVariableNames() {
        return getDelegate().getVariableNames();
    }

    @Override
    public final Collection getContributedFunctions(Encoding name, LocationFilter location) {
        switch (mode) {
            case 1: {
                return ScopeUtils.filterBy(getFunctionsFromDelegate(name, location),
                        FunctionFilter.FUNCTIONS);
            }
            default:
                return getFunctionsFromDelegate(name, location);
        }
    }

    @Override
    public final Collection getContributedVariables(Encoding name, LocationFilter location) {
        switch (mode) {
            case 1: {
                return ScopeUtils.filterBy(getVariablesFromDelegate(name, location),
                        FunctionFilter.VARIABLES);
            }
            default:
                return getVariablesFromDelegate(name, location);
        }
    }

    public final ScopeFactory unwrap() {
        // Follows nested wrappers down: wrapper A around wrapper B around scope S returns S,
        // resolving each mode 0 LazyScope along the way.
        ScopeFactory scope = getDelegate();
        if (scope instanceof ScopeWrapper)
            return ((ScopeWrapper) scope).unwrap();
        else
            return getDelegate();
    }

    /**
     * These helpers skip the mode check, so both modes fetch raw results through them and only the
     * public methods apply filtering.
     */
    public final Collection getDescriptorsFromDelegate(KindFilter desc, ActionHandler nameFilter) {
        return getDelegate().getContributedDescriptors(desc, nameFilter);
    }

    public final Collection getFunctionsFromDelegate(Encoding name, LocationFilter location) {
        return getDelegate().getContributedFunctions(name, location);
    }

    public final Collection getVariablesFromDelegate(Encoding name, LocationFilter location) {
        return getDelegate().getContributedVariables(name, location);
    }

    public final ScopeFactory getDelegate() {
        // Mode 0 takes the scope from LazyScope.getValue on each call; any other mode casts the
        // stored delegate directly.
        switch (mode) {
            case 0: {
                LazyScope lazy = (LazyScope) delegate;
                return (ScopeFactory) lazy.getValue();
            }
            default:
                return (ScopeFactory) delegate;
        }
    }
}
