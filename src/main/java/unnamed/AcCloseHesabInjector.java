package unnamed;

/** The injector of AcCloseHesab's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcCloseHesabInjector {
}
