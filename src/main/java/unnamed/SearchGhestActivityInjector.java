package unnamed;

/** The injector of SearchGhestActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface SearchGhestActivityInjector {
}
