package unnamed;

/** A fragment's component as its fragments read it: the singleton and activity components it hangs from. */
public interface ApplicationComponent {
    AppComponent getSingletonComponent();

    AppComponent getAppComponent();

    ActivityComponentImpl getActivityComponent();
}
