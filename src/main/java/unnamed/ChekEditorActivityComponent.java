package unnamed;

/** The component through which MemberInjector fills ChekEditorActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface ChekEditorActivityComponent {
}
