package unnamed;

/** The component through which MemberInjector fills PdfFactorActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface PdfFactorActivityComponent {
}
