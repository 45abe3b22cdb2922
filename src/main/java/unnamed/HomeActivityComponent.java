package unnamed;

/** The component through which MemberInjector fills HomeActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface HomeActivityComponent {
}
