package unnamed;

/** The library's IO dispatcher under another name the code gives it and reads it by. */
public class Dispatchers3 extends DispatcherBase {
    public static final Dispatchers3 k = new Dispatchers3(kotlinx.coroutines.Dispatchers.getIO());
    public static final Dispatchers3 io = k;
    public static final Dispatchers3 IO = k;

    public Dispatchers3(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
