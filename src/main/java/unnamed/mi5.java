package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine builders, a lazy value and amount parsing, under their shrunk names. */
public final class mi5 {
    /** launch: context and start may be null for the defaults; the last argument is unused. */
    public static Job B(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return Coroutines.launch(scope, context, start, block, 0);
    }

    /** withContext: the code's lambdas run in its own scope and frame types, as Coroutines.withContext runs them. */
    public static Object b0(CoroutineContext context, Function2 block, Continuation continuation) {
        return Coroutines.withContext(context, block, continuation);
    }

    public static <T> kotlin.Lazy<T> C(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** An amount as typed: grouping commas dropped, Persian and Arabic digits made Latin. */
    public static String Q(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06f0' && c <= '\u06f9') c = (char) ('0' + c - '\u06f0');
            else if (c >= '\u0660' && c <= '\u0669') c = (char) ('0' + c - '\u0660');
            if (c != ',' && c != '\u066c') out.append(c);
        }
        return out.toString().trim();
    }

    public static double X(String number) {
        return Double.parseDouble(number);
    }
}
