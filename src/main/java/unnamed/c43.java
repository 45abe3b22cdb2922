package unnamed;

/** A lifecycle owner's coroutine scope (LifecycleCoroutineScope) under its obfuscated name. */
public interface c43 extends TaskScope {
}
