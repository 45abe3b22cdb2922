package unnamed;

import java.util.Collection;
import java.util.Set;

/** The declarations of a scope, listed by name and looked up by name (a member scope). */
public interface t23 {
    Set h(z51 kindFilter, ch1 nameFilter);

    cg0 d(oh3 name, ej3 location);

    Set i(z51 kindFilter, ch1 nameFilter);

    Collection a(oh3 name, ej3 location);

    Set o(z51 kindFilter);

    Collection f(oh3 name, ej3 location);

    Object k();
}
