package unnamed;

/** A role the dispatchers and DAO holders take on; it asks for no members. */
public interface sf3 {
}
