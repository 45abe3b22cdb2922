package unnamed;

import java.io.IOException;

/** JSON text that breaks the syntax (Gson's malformed JSON exception). */
public class MalformedJsonError extends IOException {
    public MalformedJsonError(String message) {
        super(message);
    }
}
