package unnamed;

/** Marks the application component as the entry point from which service components are built. */
public interface ServiceEntryPoint {
}
