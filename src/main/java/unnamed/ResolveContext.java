package unnamed;

/** Where resolved package entries are built: its components and the factory of entries. */
public interface ResolveContext {
    ResolveComponents components();

    ResolvedEntry create(FoundEntry found);
}
