package unnamed;

/** Marks the application component as the entry point of the singleton component's own helpers. */
public interface c92 {
}
