package unnamed;

/** The component through which MemberInjector fills SanadResult's fields: the activity component (ActivityComponentImpl) implements it. */
public interface SanadResultComponent {
}
