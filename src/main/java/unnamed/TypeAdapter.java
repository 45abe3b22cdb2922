package unnamed;

/** Reads a value of one type from JSON and writes it back (Gson's TypeAdapter). */
public abstract class TypeAdapter<T> {
    public abstract T read(JsonReader in);

    public abstract void write(JsonWriter2 out, T value);
}
