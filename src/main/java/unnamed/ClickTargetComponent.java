package unnamed;

/** The component through which MemberInjector fills ClickTarget's fields: the activity component (ActivityComponentImpl) implements it. */
public interface ClickTargetComponent {
}
