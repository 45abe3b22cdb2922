package unnamed;

/** The frame of a suspended call: the library's continuation and the code's own at once. */
public interface CoroutineFrame extends kotlin.coroutines.Continuation<Object>, Continuation<Object> {
}
