package unnamed;

/** The reflection factory under another holder's name. */
public final class ClassReflection {
    public static final Reflection factory = Reflection.factory;

    private ClassReflection() {
    }
}
