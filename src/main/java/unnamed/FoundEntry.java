package unnamed;

/** A declaration found by name, with its descriptor. */
public class FoundEntry {
    public Object descriptor;
}
