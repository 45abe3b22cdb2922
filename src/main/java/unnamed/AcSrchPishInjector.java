package unnamed;

/** The injector of AcSrchPish's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcSrchPishInjector {
}
