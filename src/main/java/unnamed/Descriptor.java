package unnamed;

/** A declaration as Kotlin reflection describes it. */
public interface Descriptor {
}
