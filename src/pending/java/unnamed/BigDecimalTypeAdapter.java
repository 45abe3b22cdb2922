/*
 * Converts BigDecimal values to and from JSON. write hands the value straight to the writer. read
 * returns null for a null token and otherwise parses the next string, reporting a parse failure
 * together with the reader's JSON path.
 */
package unnamed;

import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter<BigDecimal> {
   @Override
   public void write(JsonWriter2 out, BigDecimal value) {
      out.value(value);
   }

   @Override
   public BigDecimal read(JsonReader in2) {
      BigDecimal bigDecimal = null;
      // 9 is the token that stands for a JSON null
      if (in2.peek() == 9) {
         in2.nextNull();
      } else {
         String str = in2.nextString();
         try {
            bigDecimal = NumberParser.parse(str);
         } catch (NumberFormatException e) {
            throw new JsonSyntaxException("Failed parsing '" + str + "' as BigDecimal; at path " + in2.getPath(), e);
         }
      }

      return bigDecimal;
   }
}
