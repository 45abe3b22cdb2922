package unnamed;

/** Sets up every request a factory makes. */
public interface RequestInitializer {
    void initialize(RequestBuilder request);
}
