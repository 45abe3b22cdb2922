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
        // A null value is written as JSON null, any other as a boolean literal.
        jsonWriter2.value(bool);
    }
}
