package unnamed;

/** An unchecked failure whose message carries the details that led to it. */
public class DetailedException extends RuntimeException {
    public DetailedException(String message) {
        super(message);
    }
}
