package unnamed;

/** The injector of ManageGroupActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface ManageGroupActivityInjector {
}
