package unnamed;

/** A ViewModel's coroutine scope, under the name some screens give it. */
public interface JobScope extends kotlinx.coroutines.CoroutineScope {
}
