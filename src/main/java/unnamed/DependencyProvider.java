package unnamed;

import javax.inject.Provider;

/** A provider of one binding, built anew or kept as its scope says. */
public interface DependencyProvider extends Provider<Object> {
}
