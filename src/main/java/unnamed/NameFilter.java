package unnamed;

/** A name or class of the reflection copy (DescriptorSource looks members up by them). */
public interface NameFilter {
}
