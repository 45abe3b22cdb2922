package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

/** A JSON writer whose name() reports a failed write unchecked. */
public class JsonWriter extends JsonWriter2 {
    public JsonWriter(Writer out) {
        super(out);
    }

    @Override
    public JsonWriter name(String name) {
        try {
            super.name(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
