package unnamed;

public class ValueTypeAdapter extends JsonTypeAdapterBase {
   @Override
   public final Object read(JsonTokenReader reader) {
      ParsedValue value;
      // A JSON null is consumed and read as null. No ParsedValue is created for it.
      if (reader.peekToken() == 9) {
         reader.consumeNull();
         value = null;
      } else {
         value = new ParsedValue(reader.nextString());
      }

      return value;
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) {
      writer.writeValue((ParsedValue) value);
   }
}
