package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Top-level coroutine builders under the code's name: launch runs a block in a context and waits for it. */
public final class ColumnIndex {
    private ColumnIndex() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object launch(CoroutineContext context, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted");
        }
    }
}
