package unnamed;

/** The injector of SrchChekActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface SrchChekActivityInjector {
}
