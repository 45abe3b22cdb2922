package unnamed;

/** The component through which MemberInjector fills FactorReportFull's fields: the activity component (ActivityComponentImpl) implements it. */
public interface FactorReportFullComponent {
}
