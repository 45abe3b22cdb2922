package unnamed;

/** What the settings screen holds to recover the database from a file (DbRecovery). */
public interface DatabaseHandle {
}
