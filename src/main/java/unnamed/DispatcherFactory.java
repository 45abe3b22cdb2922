package unnamed;

/** The factory that provides the Main dispatcher on Android; MainDispatcherLoader builds it from the main looper. */
public final class DispatcherFactory {
}
