package unnamed;

public final class Waiter {
    public static final Waiter SENTINEL;
    public volatile Waiter next;
    public volatile Thread thread;

    // used only for the shared sentinel; no thread is registered
    public Waiter(int unused) {
    }

    /**
     * Records the calling thread, so create it on the thread that will wait.
     */
    public Waiter() {
        FutureBase.HELPER.putThread(this, Thread.currentThread());
    }

    static {
        // Built with the int constructor so the sentinel holds no thread.
        Waiter waiter = new Waiter(0);
        SENTINEL = waiter;
    }
}
