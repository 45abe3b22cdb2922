package unnamed;

import java.util.List;

/** Told the rows loaded for a screen's list. */
public interface ListResultCallback {
    void setItems(List items);

    void setEntries(List entries);
}
