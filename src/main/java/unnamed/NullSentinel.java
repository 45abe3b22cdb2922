package unnamed;

/** The marker a state holder keeps in place of null, so that null can be told apart from "nothing yet". */
public final class NullSentinel {
    public static final Object value = new Object() {
        @Override
        public String toString() {
            return "NULL";
        }
    };
    public static final Object VALUE = value;

    private NullSentinel() {
    }
}
