package unnamed;

/** The injector of NaghdActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface NaghdActivityInjector {
}
