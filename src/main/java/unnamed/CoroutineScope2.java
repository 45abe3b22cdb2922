package unnamed;

/** A coroutine scope, under the name some lambdas give the scope they run in. */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
