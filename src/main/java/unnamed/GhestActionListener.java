package unnamed;

/** Told which instalment row was tapped, by the row's id. */
public interface GhestActionListener {
    void onItemClick(long id);
}
