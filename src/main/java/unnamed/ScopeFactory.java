package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The reflection copy's storage manager (values computed once per key and kept), and the
 * coroutine scope of a context.
 */
public class ScopeFactory {
    private static final Object NULL = new Object();
    public final String debugText;

    public ScopeFactory(String debugText) {
        this.debugText = debugText;
    }

    /** A function that computes each key's value once and then returns the kept one. */
    public final Function1<Object, Object> memoize(Function1<Object, Object> compute) {
        ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();
        return key -> {
            Object value = values.computeIfAbsent(key == null ? NULL : key, k -> {
                Object computed = compute.invoke(key);
                return computed == null ? NULL : computed;
            });
            return value == NULL ? null : value;
        };
    }

    public static CoroutineScope fromContext(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
