package unnamed;

/** The component through which MemberInjector fills FulRepGhestActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface FulRepGhestComponent {
}
