package unnamed;

/** The component through which MemberInjector fills FullReportCheckActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface FullReportCheckActivityComponent {
}
