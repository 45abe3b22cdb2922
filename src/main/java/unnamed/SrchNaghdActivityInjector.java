package unnamed;

/** The injector of SrchNaghdActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface SrchNaghdActivityInjector {
}
