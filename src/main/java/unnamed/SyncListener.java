package unnamed;

/** What the backup screen is asked: pick a file, run the backup task, write the database out, or nothing on a restart. */
public interface SyncListener {
    void launchPicker();

    void startTask();

    void flushToDatabase();

    void onRestart();
}
