/*
 * Wraps a delegate ValueTypeAdapter so that nulls are handled before it. read consumes a null
 * token and returns null, write emits a JSON null for a null object, and every other value, in
 * either direction, goes to the delegate.
 */
package unnamed;

public final class NullSafeTypeAdapter extends ValueTypeAdapter {
    public final ValueTypeAdapter delegate;

    public NullSafeTypeAdapter(ValueTypeAdapter typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override // unnamed.ValueTypeAdapter
    public final Object read(JsonTokenReader jsonReader) {
        // Token 9 marks a JSON null.
        if (jsonReader.peek() != 9) {
            return this.delegate.read(jsonReader);
        }
        jsonReader.nextNull();
        return null;
    }

    @Override // unnamed.ValueTypeAdapter
    public final void write(JsonTokenWriter jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            this.delegate.write(jsonWriter, obj);
        }
    }

    @Override
    public final String toString() {
        return "NullSafeTypeAdapter[" + this.delegate + "]";
    }
}
