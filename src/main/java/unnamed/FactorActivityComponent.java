package unnamed;

/** The component through which MemberInjector fills FactorActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface FactorActivityComponent {
}
