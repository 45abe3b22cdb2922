package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback, as LiveData observers and the screens' wrappers call it (Kotlin's Function1). */
public interface Invokable extends Function1<Object, Object> {
}
