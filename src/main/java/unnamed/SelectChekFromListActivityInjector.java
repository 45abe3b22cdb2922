package unnamed;

/** The injector of SelectChekFromListActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface SelectChekFromListActivityInjector {
}
