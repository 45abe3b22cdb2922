package unnamed;

/** The default dispatcher under the name the invoice screen reads it by. */
public final class DispatcherSource {
    public static final DefaultDispatcherImpl DEFAULT = DefaultDispatcherImpl.INSTANCE;

    private DispatcherSource() {
    }
}
