/*
 * Holds a TypeRef, a list of argument TypeRefs and an optional name. A named node also builds,
 * once at construction, an unnamed twin in erased whose ref and every argument are replaced by
 * their erasure(). Unnamed nodes, including every twin, keep erased null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TypeNode {
    public final TypeRef ref;
    public final List args;
    public final String name;
    public final TypeNode erased;

    public TypeNode(TypeRef ref, List args, String name) {
        this.ref = ref;
        this.args = args;
        this.name = name;

        // Only named nodes get a copy with every type reference erased.
        TypeNode node = null;
        if (name != null) {
            TypeRef erasedRef = ref == null ? null : ref.erasure();
            // For named nodes args must be non-null, since it is iterated. Null entries stay null
            // in the copy, which has the same size and order as args.
            ArrayList erasedArgs = new ArrayList<>(yh0.b0(args));
            for (TypeRef arg : (List<TypeRef>) args) {
                erasedArgs.add(arg == null ? null : arg.erasure());
            }
            node = new TypeNode(erasedRef, erasedArgs, null);
        }
        erased = node;
    }


}
