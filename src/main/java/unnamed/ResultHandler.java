package unnamed;

/** Told when a request it waits on is refused, with the reason. */
public interface ResultHandler {
    default void reject(String reason) {
    }
}
