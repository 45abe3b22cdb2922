package unnamed;

public abstract class Defaults {

    /**
     * Created once when Defaults loads and shared by all callers.
     */
    public static final KindAdapter defaultAdapter = new KindAdapter((byte) 22);
}
