package unnamed;

/** The injector of ResulChkActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface ResulChkActivityInjector {
}
