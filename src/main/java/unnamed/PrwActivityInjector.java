package unnamed;

/** The injector of PrwActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface PrwActivityInjector {
}
