package unnamed;

import java.util.Set;

/** A search result list's host: opens a proforma or its invoice view, and tracks the selection. */
public interface Resultable {
    void openPishFact(long id);

    void openFactor(long id);

    void updateSelection(Set selected);
}
