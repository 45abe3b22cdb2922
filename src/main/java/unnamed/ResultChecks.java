package unnamed;

/** Kotlin's Result check (kotlin.ResultKt.throwOnFailure) under another name. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The flow with its producer moved to [context] (the library's flowOn). */
    public static BlockFlow flowOn(BlockFlow flow, kotlin.coroutines.CoroutineContext context) {
        return flow.flowOn(context);
    }
}
