package unnamed;

import java.util.Collections;
import java.util.Map;

public abstract class Defaults {

    /**
     * Created once when Defaults loads and shared by all callers.
     */
    public static final KindAdapter defaultAdapter = new KindAdapter((byte) 22);

    /** The tags of a request that has none. */
    public static final Map<Class<?>, Object> emptyTags = Collections.emptyMap();
}
