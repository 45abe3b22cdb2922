package unnamed;

/** The component through which MemberInjector fills FullRepPish's fields: the activity component (ActivityComponentImpl) implements it. */
public interface FullRepPishComponent {
}
