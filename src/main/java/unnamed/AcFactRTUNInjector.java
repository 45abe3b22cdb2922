package unnamed;

/** The injector of AcFactRTUN's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcFactRTUNInjector {
}
