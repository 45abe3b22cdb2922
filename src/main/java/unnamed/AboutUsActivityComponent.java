package unnamed;

/** The component through which MemberInjector fills AboutUsActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface AboutUsActivityComponent {
}
