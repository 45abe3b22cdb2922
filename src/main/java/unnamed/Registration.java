package unnamed;

/** A value registered under a name in a map of registrations (JsonUtils.putAndNewSet). */
public interface Registration {
}
