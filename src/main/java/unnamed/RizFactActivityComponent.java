package unnamed;

/** The component through which MemberInjector fills RizFactActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface RizFactActivityComponent {
}
