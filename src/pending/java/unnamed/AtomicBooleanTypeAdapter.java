/*
 * Reads a JSON boolean into a new AtomicBoolean and writes an AtomicBoolean's current value back
 * as a JSON boolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        return new AtomicBoolean(in.nextBoolean());
    }

    @Override
    public final void write(JsonWriter2 out, Object value) {
        out.value(((AtomicBoolean) value).get());
    }
}
