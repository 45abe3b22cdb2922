package unnamed;

/** The component through which MemberInjector fills ProductKala's fields: the activity component (ActivityComponentImpl) implements it. */
public interface ProductKalaComponent {
}
