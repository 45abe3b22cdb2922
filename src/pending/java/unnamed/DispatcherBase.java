package unnamed;

/** A dispatcher under another name the code gives it. */
public class DispatcherBase extends TaskDispatcher {
    public DispatcherBase(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
