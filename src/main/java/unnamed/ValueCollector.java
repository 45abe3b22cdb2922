/*
 * Produces a value from a t23 scope on demand; the kind byte fixed at construction chooses what
 * e() returns. Kind 0 merges the results of three name-driven lookups into one ordered collection
 * that is passed to xh0.M0. Kinds 1 to 3 and the default branch each return a single scope call
 * with a fixed argument.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ValueCollector implements s72 {
    public final byte kind;
    public final t23 owner;

    public ValueCollector(t23 scope, byte b) {
        this.kind = b;
        this.owner = scope;
    }

    @Override // unnamed.s72
    public final Object e() {
        byte b = this.kind;
        t23 scope = this.owner;
        switch (b) {
            case 0:
                z51 kindFilter = z51.m;
                fd3.a.getClass();
                ch1 nameFilter = ch1.J;
                List excluded = kindFilter.a;
                // A LinkedHashSet keeps first-seen order and drops repeats, so a result returned
                // by more than one pass appears once, at its first position.
                LinkedHashSet descriptors = new LinkedHashSet();
                // Each pass runs only when kindFilter.a returns true for its z51 constant, and the
                // second and third passes also need the excluded list not to contain v51.a.
                // nameFilter.B is called on each name before its lookup.
                if (kindFilter.a(z51.l)) {
                    for (oh3 name : (Set<oh3>) scope.h(kindFilter, nameFilter)) {
                        nameFilter.B(name);
                        cg0 descriptor = scope.d(name, ej3.WHEN_GET_ALL_DESCRIPTORS);
                        // A null from scope.d is skipped. The other two passes add their results
                        // in bulk with addAll.
                        if (descriptor != null) {
                            descriptors.add(descriptor);
                        }
                    }
                }
                if (kindFilter.a(z51.i) && !excluded.contains(v51.a)) {
                    for (oh3 name : (Set<oh3>) scope.i(kindFilter, nameFilter)) {
                        nameFilter.B(name);
                        descriptors.addAll(scope.a(name, ej3.WHEN_GET_ALL_DESCRIPTORS));
                    }
                }
                if (kindFilter.a(z51.j) && !excluded.contains(v51.a)) {
                    for (oh3 name : (Set<oh3>) scope.o(kindFilter)) {
                        nameFilter.B(name);
                        descriptors.addAll(scope.f(name, ej3.WHEN_GET_ALL_DESCRIPTORS));
                    }
                }
                return xh0.M0(descriptors);
            case 1:
                return scope.k();
            case 2:
                return scope.i(z51.p, null);
            case 3:
                return scope.o(z51.q);
            // Kind 4 and every other value take this branch.
            default:
                return scope.h(z51.o, null);
        }
    }
}
