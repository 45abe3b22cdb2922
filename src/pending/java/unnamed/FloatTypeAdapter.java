/*
 * Converts JSON numbers to Float values and back, with JSON null passing through as null in both
 * directions.
 */
package unnamed;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) {
        int peek = in.peek();
        // 9 marks a JSON null
        if (peek == 9) {
            in.nextNull();
            return null;
        }
        return (float) in.nextDouble();
    }

    @Override
    public final void write(JsonWriter2 out, Object value) {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
            return;
        }

        // Non-Float numbers, such as a Double 1.5, are narrowed with floatValue() before writing.
        Number floatValue = (number instanceof Float)
                ? number
                : Float.valueOf(number.floatValue());

        out.value(floatValue);
    }
}
