package unnamed;

/** The reflection factory under another holder's name. */
public final class ClassResolver {
    public static final Reflection instance = Reflection.factory;

    private ClassResolver() {
    }
}
