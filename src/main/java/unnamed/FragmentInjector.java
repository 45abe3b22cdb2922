package unnamed;

/** A fragment's injector entry point: the fragment component (FragmentComponentImpl) implements it. */
public interface FragmentInjector {
}
