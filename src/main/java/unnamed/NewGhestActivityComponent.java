package unnamed;

/** The component through which MemberInjector fills NewGhestActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface NewGhestActivityComponent {
}
