package unnamed;

/** The injector of ActivityManagerSps's fields: its activity component (ActivityComponentImpl) implements it. */
public interface ActivityManagerSpsInjector {
}
