package unnamed;

/** The component through which MemberInjector fills PersonalActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface PersonalActivityComponent {
}
