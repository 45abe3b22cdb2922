package unnamed;

/** The default dispatcher, under the obfuscated holder the screens read it from. */
public final class m91 {
    public static final DefaultDispatcherImpl a = DefaultDispatcherImpl.INSTANCE;

    private m91() {
    }
}
