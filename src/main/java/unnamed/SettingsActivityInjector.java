package unnamed;

/** The injector of SettingsActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface SettingsActivityInjector {
}
