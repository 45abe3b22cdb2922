/*
 * Applies one method argument as a request body. A null argument fails with a parameter error
 * naming the method and index. Otherwise the converter turns the value into a RequestBody that is
 * stored on the builder's k field.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends TypeUtils {
   public final Method method;
   public final int parameterIndex;
   public final Converter converter;

   public BodyParameterHandler(Method method, int parameterIndex, Converter converter) {
      this.method = method;
      this.parameterIndex = parameterIndex;
      this.converter = converter;
   }

   @Override
   public final void apply(RequestBuilder builder, Object value) {
      
      int index = this.parameterIndex;
      Method method = this.method;
      if(value == null) {
         throw Coroutines.parameterError(method, index, "Body parameter value must not be null.");
      } else {
         RequestBody body;
         try {
            if (false) {
               throw (IOException) null;
            }
            body = (RequestBody)this.converter.convert(value);
         } catch (IOException e) {
            // An IOException from conversion is wrapped with the value's text and the parameter
            // index; other exceptions pass through unchanged.
            throw Coroutines.parameterErrorWithCause(method, (Throwable)e, index, "Unable to convert " + value + " to RequestBody");
         }

         
         builder.k = body;
      }
   }
}
