package unnamed;

/** A ViewModel's coroutine scope, under the name some screens give it. */
public interface ViewModelScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
