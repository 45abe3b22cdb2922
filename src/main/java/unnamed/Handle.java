package unnamed;

/** What a ContextHolder is built around when it is not a ViewModel factory. */
public interface Handle {
}
