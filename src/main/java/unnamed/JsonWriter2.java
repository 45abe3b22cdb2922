package unnamed;

import java.io.Writer;

/** Writes JSON text to a stream, one value at a time (Gson's writer). */
public class JsonWriter2 extends com.google.gson.stream.JsonWriter {
    public JsonWriter2(Writer out) {
        super(out);
    }

    public JsonWriter2 writeValue(Number value) throws java.io.IOException {
        value(value);
        return this;
    }
}
