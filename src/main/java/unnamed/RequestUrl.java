package unnamed;

/** The URL of an HTTP request. */
public class RequestUrl {
    public final String value;

    public RequestUrl(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
