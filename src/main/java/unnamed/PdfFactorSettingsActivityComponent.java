package unnamed;

/** The component through which MemberInjector fills PdfFactorSettingsActivity's fields: the activity component (ActivityComponentImpl) implements it. */
public interface PdfFactorSettingsActivityComponent {
}
