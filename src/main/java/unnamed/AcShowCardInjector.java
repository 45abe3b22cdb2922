package unnamed;

/** The injector of AcShowCard's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcShowCardInjector {
}
