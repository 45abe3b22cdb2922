package unnamed;

/** The element of an ArrayType of the reflection copy. */
public interface ElementClass {
}
