package unnamed;

/** The injector of TopicExportActivity's fields: its activity component (ActivityComponentImpl) implements it. */
public interface TopicExportActivityInjector {
}
