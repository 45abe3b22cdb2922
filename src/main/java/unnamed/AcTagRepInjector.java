package unnamed;

/** The injector of AcTagRep's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcTagRepInjector {
}
