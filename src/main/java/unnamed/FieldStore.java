package unnamed;

import java.util.Map;
import java.util.TreeMap;

/** The extension fields a message holds, ordered by field number. */
public final class FieldStore {
    public static final FieldStore DEFAULT = new FieldStore();

    public final Map fields = new TreeMap();

    /** Writes one value of a field in its wire form; messages write themselves. */
    public static void writeElement(CodedWriter output, FieldKind kind, Object value) {
        if (value instanceof ProtoMessage) {
            ((ProtoMessage) value).serializeTo(output);
            return;
        }
        throw new IllegalArgumentException("Unsupported field value: " + value);
    }
}
