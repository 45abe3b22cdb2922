package unnamed;

/** Kotlin's Unit, under the name some code reads it by. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;


    private VoidResult() {
    }
}
