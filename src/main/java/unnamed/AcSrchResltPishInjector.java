package unnamed;

/** The injector of AcSrchResltPish's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcSrchResltPishInjector {
}
