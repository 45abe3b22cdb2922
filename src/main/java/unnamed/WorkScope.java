package unnamed;

/** A ViewModel's coroutine scope, under the name some screens give it. */
public interface WorkScope extends kotlinx.coroutines.CoroutineScope {
}
