package unnamed;

/** Marks the application component as the entry point from which activity-retained components are built. */
public interface RetainedEntryPoint {
}
