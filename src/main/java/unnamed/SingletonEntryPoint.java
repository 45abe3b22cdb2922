package unnamed;

/** Marks the application component as the entry point of singleton-scoped bindings. */
public interface SingletonEntryPoint {
}
