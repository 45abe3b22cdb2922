package unnamed;

/** The injector of AcThermal's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcThermalInjector {
}
