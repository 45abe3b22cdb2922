package unnamed;

/** A ViewModel's coroutine scope, under the name some screens give it. */
public interface CoroutineScopeRef extends kotlinx.coroutines.CoroutineScope {
}
