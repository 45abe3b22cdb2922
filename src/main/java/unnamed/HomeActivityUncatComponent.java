package unnamed;

/** The component through which MemberInjector fills HomeActivityUncat's fields: the activity component (ActivityComponentImpl) implements it. */
public interface HomeActivityUncatComponent {
}
