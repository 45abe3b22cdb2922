/*
 * Wraps kotlinx.coroutines' Dispatchers.IO in a Dispatchers3 and publishes that single instance
 * under seven static names. Every listed name holds the same reference, so any of them compares
 * equal by identity to INSTANCE.
 */
package unnamed;

/** The library's IO dispatcher, under every name the code reads it by. */
public class IoDispatcher extends Dispatchers3 {
    public static final IoDispatcher INSTANCE = new IoDispatcher(kotlinx.coroutines.Dispatchers.getIO());
    public static final IoDispatcher IO = INSTANCE;
    public static final IoDispatcher io = INSTANCE;
    public static final IoDispatcher instance = INSTANCE;
    public static final IoDispatcher shared = INSTANCE;
    public static final IoDispatcher k = INSTANCE;
    public static final IoDispatcher dispatcher = INSTANCE;

    /**
     * Public, so further instances over other coroutine dispatchers can be made. Those are
     * distinct objects from INSTANCE.
     */
    public IoDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
