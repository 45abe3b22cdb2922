/*
 * Gives a return adapter only for Call return types: a parameterized Call yields a MultiTypeHolder
 * for its first type argument, a raw Call logs a warning, and other types get null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class CallAdapterFactory extends AdapterFactory {
    public final CallbackExecutor callbackExecutor;

    public CallAdapterFactory(CallbackExecutor callbackExecutor) {
        super();
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public final ReturnAdapter get(Type returnType, Annotation[] annotations) {
        if(Coroutines.getRawType(returnType) != Call.class) {
            return null;
        }

        if(returnType instanceof ParameterizedType) {
            // Uses the upper bound, so Call<? extends Foo> gives Foo.
            Type responseType = Coroutines.getParameterUpperBound(0, ((ParameterizedType)returnType));
            // Annotations that include SkipCallbacks make the adapter get a null executor.
            CallbackExecutor executor = Coroutines.containsAnnotation(annotations, SkipCallbacks.class) ? null : this.callbackExecutor;
            return new MultiTypeHolder(responseType, executor, (byte)8);
        }

        Logger3.warn("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        return null;
    }
}
