package unnamed;

/** A finished load's value, as a job hands it to the main thread (the product report's sort step posts it to sortFlow). */
public final class LoadResult {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}
