/*
 * Reads a JSON value as a String. A JSON null gives null, a boolean gives "true" or "false", and
 * every other token is read with nextString. write emits the object as a String value.
 */
package unnamed;

public class NullableStringAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonInput jsonInput) {
        // token kinds: 9 is a null value, 8 a boolean
        int peek = jsonInput.peekToken();
        if (peek == 9) {
            jsonInput.nextNull();
            return null;
        } else if (peek == 8) {
            return Boolean.toString(jsonInput.nextBoolean());
        } else {
            return jsonInput.nextString();
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) {
        jsonWriter2.value((String) obj);
    }
}
