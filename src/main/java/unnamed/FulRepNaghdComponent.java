package unnamed;

/** The component through which MemberInjector fills FulRepNaghdActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface FulRepNaghdComponent {
}
