package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Wraps a Codec; kind 2 makes it null-safe: a null value is written as JSON null and a JSON null reads as null. */
public final class CodecAdapter implements Codec {
    private final Codec codec;
    private final byte kind;

    public CodecAdapter(Codec codec, byte kind) {
        this.codec = codec;
        this.kind = kind;
    }

    @Override
    public void encode(Object value, JsonWriter out) {
        try {
            if (kind == 2 && value == null) out.nullValue();
            else codec.encode(value, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Object decode(DecodeInput in) {
        try {
            if (kind == 2 && in.peek() == 9) {
                in.nextNull();
                return null;
            }
            return codec.decode(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
