package unnamed;

/** A fragment's component as its fragments read it: the singleton and activity components it hangs from. */
public interface ApplicationComponent {
    AppComponent getSingletonComponent();

    AppComponent getAppComponent();

    /** The singleton component, as the home fragment reads it. */
    default AppComponent getParent() {
        return getSingletonComponent();
    }

    ActivityComponentImpl getActivityComponent();
}
