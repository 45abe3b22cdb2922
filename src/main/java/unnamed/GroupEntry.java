package unnamed;

/** An entry of a SelectionGroup: active while it is requested and the group is enabled. */
public final class GroupEntry {
    public boolean requested;
    public boolean active;
    public FactorRepository repository;
}
