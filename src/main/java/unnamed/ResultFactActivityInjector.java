package unnamed;

/** The injector of ResultFactActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface ResultFactActivityInjector {
}
