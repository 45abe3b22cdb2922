package unnamed;

/** A property as reflection sees it, read or written through its accessors. */
public interface PropertyRef {
}
