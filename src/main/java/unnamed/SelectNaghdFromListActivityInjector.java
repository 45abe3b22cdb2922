package unnamed;

/** The injector of SelectNaghdFromListActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface SelectNaghdFromListActivityInjector {
}
