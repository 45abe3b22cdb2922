package unnamed;

import kotlin.jvm.functions.Function0;

/** A value supplier: Kotlin's Function0 under the name its callers give it, produce() being invoke(). */
public interface Producer extends Function0<Object> {
    default Object produce() {
        return invoke();
    }
}
