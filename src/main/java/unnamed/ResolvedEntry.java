package unnamed;

/** The package entry a name resolves to. */
public interface ResolvedEntry {
}
