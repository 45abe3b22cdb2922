package unnamed;

/** The typed response of a web service call. */
public interface HttpResponse {
}
