package unnamed;

/** The body of an HTTP request. */
public interface RequestContent extends StreamingContent {
}
