package unnamed;

/** The injector of ActNotif's fields: its activity component (ActivityComponentImpl) implements it. */
public interface ActNotifInjector {
}
