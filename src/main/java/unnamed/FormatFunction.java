package unnamed;

import kotlin.jvm.functions.Function1;

/** A shrunk holder of small transform functions; kind 17 writes a byte as two lowercase hex digits. */
public final class FormatFunction implements Function1 {
    public final byte kind;

    public FormatFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 17) {
            return String.format("%02x", (Byte) value);
        }
        throw new UnsupportedOperationException("FormatFunction kind " + kind);
    }
}
