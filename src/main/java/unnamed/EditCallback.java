package unnamed;

/** Told when an item edit dialog has changed an item; clearFilter asks for the list's filter to go. */
public interface EditCallback {
    void onEditChanged(boolean clearFilter);
}
