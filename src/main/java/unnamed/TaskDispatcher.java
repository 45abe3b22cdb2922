package unnamed;

/** A coroutine dispatcher, under the name the code gives the dispatcher it launches on. */
public abstract class TaskDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
}
