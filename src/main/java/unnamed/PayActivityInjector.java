package unnamed;

/** The injector of PayActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface PayActivityInjector {
}
