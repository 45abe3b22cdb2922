package unnamed;

/** The injector of AcInputXl's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcInputXlInjector {
}
