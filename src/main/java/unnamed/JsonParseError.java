package unnamed;

/** JSON text that does not parse as the expected value (Gson's syntax exception). */
public class JsonParseError extends RuntimeException {
    public JsonParseError(String message) {
        super(message);
    }

    public JsonParseError(String message, Throwable cause) {
        super(message, cause);
    }

    public JsonParseError(Throwable cause) {
        super(cause);
    }
}
