package unnamed;

/** Writes values of one type as JSON and reads them back (Gson's type adapter, as JsonUtils uses it). */
public interface Codec {
    void encode(Object value, JsonWriter out);

    Object decode(DecodeInput in);
}
