package unnamed;

/** The injector of SrchFactActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface SrchFactActivityInjector {
}
