package unnamed;

/** The part of an activity's component that the screens' injectors read: the singleton component it hangs from. */
public abstract class ComponentBuilder {
    public final AppComponent store;

    protected ComponentBuilder(AppComponent store) {
        this.store = store;
    }
}
