package unnamed;

/** The component through which MemberInjector fills ProductListActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface ProductListActivityComponent {
}
