package unnamed;

public class BooleanTypeAdapter extends ValueAdapter {
    @Override // unnamed.ValueAdapter
    public final Object read(JsonInput jsonInput) {
        // Token 9 is consumed with nextNull and yields null instead of a Boolean.
        if (jsonInput.peek() != 9) {
            return Boolean.valueOf(jsonInput.nextBoolean());
        }
        jsonInput.nextNull();
        return null;
    }

    @Override // unnamed.ValueAdapter
    public final void write(JsonWriter2 jsonWriter2, Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value is written as the text "null" through the string overload.
        jsonWriter2.value(bool == null ? "null" : bool.toString());
    }
}
