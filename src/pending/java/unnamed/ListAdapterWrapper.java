/*
 * Builds the base list adapter over the given list with an OwnerCallback for the owner, tagged 27,
 * and also keeps the owner.
 */
package unnamed;

import java.util.List;

public final class ListAdapterWrapper extends ListAdapterBase {
    public final ListOwner owner;

    public ListAdapterWrapper(List list, ListOwner owner) {
        super(list, new OwnerCallback(owner, ((byte)27)));
        this.owner = owner;
    }
}
