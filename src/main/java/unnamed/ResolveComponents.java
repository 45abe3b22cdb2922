package unnamed;

/** The components of a resolution; owner is the module they serve. */
public class ResolveComponents {
    public Object owner;
}
