package unnamed;

/** The injector of ActRizFactRowChange's fields: its activity component (ActivityComponentImpl) implements it. */
public interface ActRizFactRowChangeInjector {
}
