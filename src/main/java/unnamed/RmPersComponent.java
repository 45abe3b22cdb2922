package unnamed;

/** The component through which MemberInjector fills RmPers's fields: the activity component (ActivityComponentImpl) implements it. */
public interface RmPersComponent {
}
