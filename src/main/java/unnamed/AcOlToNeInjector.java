package unnamed;

/** The injector of AcOlToNe's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcOlToNeInjector {
}
