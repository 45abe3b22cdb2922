package unnamed;

/** The owner a set of loaders is tied to. */
public interface LifecycleOwnerScope {
}
