package unnamed;

import java.util.List;

/** Told the rows loaded for a screen's list; as an image picker's ListObserver, told its images. */
public interface ListResultCallback extends ListObserver {
    void setItems(List items);

    void setEntries(List entries);

    @Override
    default void onListUpdated(List list) {
        setItems(list);
    }

    @Override
    default void onListChanged(List list) {
        setEntries(list);
    }
}
