package unnamed;

/** The component through which MemberInjector fills ProductFormActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface ProductFormActivityComponent {
}
