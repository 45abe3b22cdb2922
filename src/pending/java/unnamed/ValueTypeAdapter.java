package unnamed;

public class ValueTypeAdapter extends JsonTypeAdapterBase {
   @Override
   public final Object read(JsonTokenReader reader) {
      com.google.gson.internal.LazilyParsedNumber value;
      // A JSON null is consumed and read as null. No number is created for it.
      if (reader.peekToken() == 9) {
         reader.consumeNull();
         value = null;
      } else {
         value = new com.google.gson.internal.LazilyParsedNumber(reader.nextString());
      }

      return value;
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) {
      writer.writeValue((com.google.gson.internal.LazilyParsedNumber) value);
   }
}
