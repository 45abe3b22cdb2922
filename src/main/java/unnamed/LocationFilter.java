package unnamed;

/** Where a scope lookup comes from, for the reflection's lookup tracking. */
public interface LocationFilter {
}
