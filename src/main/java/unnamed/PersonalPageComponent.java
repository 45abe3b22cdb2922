package unnamed;

/** The component through which MemberInjector fills PersonalPage's fields: the activity component (ActivityComponentImpl) implements it. */
public interface PersonalPageComponent {
}
