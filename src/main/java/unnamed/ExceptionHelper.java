package unnamed;

/** Fails a screen whose layout lacks a view that its binding requires. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
