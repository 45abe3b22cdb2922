package unnamed;

/** A coroutine scope, under the name some lambdas give the scope they run in. */
public interface CoroutineScope3 extends kotlinx.coroutines.CoroutineScope {
}
