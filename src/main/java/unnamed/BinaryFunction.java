package unnamed;

import kotlin.jvm.functions.Function2;

/** A suspending lambda with a receiver: Kotlin's Function2 (receiver, continuation) under the name its classes implement. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
