package unnamed;

/** The component through which MemberInjector fills FullShowGhestDetailsActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface FullShowGhestDetailsActivityComponent {
}
