package unnamed;

import java.util.Set;

/** Told the ids selected in a list whenever the selection changes. */
public interface SelectionListener {
    void onSelectionChanged(Set set);
}
