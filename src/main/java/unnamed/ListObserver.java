package unnamed;

import java.util.List;

/** Told when the images of an image list are added to or changed. */
public interface ListObserver {
    void onListUpdated(List list);

    void onListChanged(List list);
}
