package unnamed;

/** Marks the application component as the one that injects the Application's fields. */
public interface AppInjector {
}
