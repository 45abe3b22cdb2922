package unnamed;

/** The component through which MemberInjector fills SrchProdResult's fields: the activity component (ActivityComponentImpl) implements it. */
public interface SrchProdResultComponent {
}
