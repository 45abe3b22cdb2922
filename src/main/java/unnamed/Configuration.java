package unnamed;

/** The settings an HTTP encoding or a store connection works with. */
public interface Configuration {
}
