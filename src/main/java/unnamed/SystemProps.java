package unnamed;

/** The number of processors the coroutine machinery sizes itself by. */
public final class SystemProps {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private SystemProps() {
    }
}
