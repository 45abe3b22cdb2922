package unnamed;

/** Whether the app lock has been passed in this process. */
public final class LockFlag {
    public boolean active;
}
