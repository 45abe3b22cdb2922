package unnamed;

/** The default scheduler's settings: its thread name, core and maximum pool sizes, and how long an idle worker is kept. */
public final class a35 {
    public static final String a = "DefaultDispatcher";
    public static final int c = Math.max(2, Runtime.getRuntime().availableProcessors());
    public static final int d = Math.max(c, 2097150);
    public static final long e = java.util.concurrent.TimeUnit.SECONDS.toNanos(60);

    private a35() {
    }
}
