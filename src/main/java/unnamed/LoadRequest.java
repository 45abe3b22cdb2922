package unnamed;

/** A load of the image library: its priority as a fetcher is given it, or the request a view target keeps. */
public interface LoadRequest {
}
