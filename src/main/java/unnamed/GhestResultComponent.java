package unnamed;

/** The component through which MemberInjector fills GhestResult's fields: the activity component (ActivityComponentImpl) implements it. */
public interface GhestResultComponent {
}
