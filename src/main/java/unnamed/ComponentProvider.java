package unnamed;

import dagger.hilt.internal.GeneratedComponentManager;

/** A class that holds a Hilt component: generatedComponent() hands it out. */
public interface ComponentProvider extends GeneratedComponentManager<Object> {
}
