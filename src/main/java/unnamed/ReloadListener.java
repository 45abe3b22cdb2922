package unnamed;

/** The backup manager's dialog answers: reload every backup, or export the chosen one. */
public interface ReloadListener {
    void reloadAll();

    void clearSelection();
}
