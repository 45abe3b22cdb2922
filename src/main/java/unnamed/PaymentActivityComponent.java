package unnamed;

/** The component through which MemberInjector fills PaymentActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface PaymentActivityComponent {
}
