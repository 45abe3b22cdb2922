package unnamed;

public final class ContextHolder {
    public final Handle handle;

    public ContextHolder(Handle handle) {
        // Rejects a null handle with NullPointerException before it is stored.
        handle.getClass();
        this.handle = handle;
    }
}
