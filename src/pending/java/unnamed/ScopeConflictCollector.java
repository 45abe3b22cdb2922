/*
 * Collects argument holders for a package scope. Each visited holder is linked through ScopeLinker
 * with a null second argument, then appended to the scopes list passed in by the caller. A
 * conflict aborts with an IllegalStateException naming the scope's module and both holders.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeConflictCollector extends CloseHelper {
    public final ArrayList scopes;
    public final PackageScope packageScope;

    @Override
    public final void visit(ArgumentsHolder argumentsHolder) {
        ScopeLinker.link(argumentsHolder, null);
        this.scopes.add(argumentsHolder);
    }

    @Override
    public final void onConflict(ArgumentsHolder argumentsHolder, ArgumentsHolder argumentsHolder2) {
        throw new IllegalStateException(("Conflict in scope of " + this.packageScope.module + ": " + argumentsHolder + " vs " + argumentsHolder2).toString());
    }

    public ScopeConflictCollector(ArrayList arrayList, PackageScope packageScope) {
        this.scopes = arrayList;
        this.packageScope = packageScope;
    }
}
