package unnamed;

/** A declaration that can stand as the classifier of a type: a class, type alias or type parameter. */
public interface cg0 {
}
