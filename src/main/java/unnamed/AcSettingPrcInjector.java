package unnamed;

/** The injector of AcSettingPrc's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcSettingPrcInjector {
}
