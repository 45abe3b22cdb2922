package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** An element of a context, found under its key (the shape of CoroutineContext.Element). */
public interface Mode {
    Object fold(Object initial, Function2 operation);

    CoroutineContext minusKey(ModeKey2 key);

    Mode get(ModeKey2 key);

    CoroutineContext plus(CoroutineContext context);

    ModeKey2 getKey();
}
