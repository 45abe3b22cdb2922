package unnamed;

/** A coroutine dispatcher, under another name the code gives it. */
public abstract class DispatcherBase extends TaskDispatcher {
}
