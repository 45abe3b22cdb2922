package unnamed;

/** The component through which MemberInjector fills FactorReportActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface FactorReportActivityComponent {
}
