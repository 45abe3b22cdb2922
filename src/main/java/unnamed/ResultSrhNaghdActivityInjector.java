package unnamed;

/** The injector of ResultSrhNaghdActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface ResultSrhNaghdActivityInjector {
}
