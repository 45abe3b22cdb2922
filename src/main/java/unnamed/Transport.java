package unnamed;

/** Sends HTTP requests. */
public interface Transport {
}
