package unnamed;

/** The component through which MemberInjector fills ShowNotifActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface ShowNotifActivityComponent {
}
