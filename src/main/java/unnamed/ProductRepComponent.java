package unnamed;

/** The component through which MemberInjector fills ProductRep's fields: the activity component (ActivityComponentImpl) implements it. */
public interface ProductRepComponent {
}
