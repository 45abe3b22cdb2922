package unnamed;

/** A screen whose fields an injector (MemberInjector) fills once its context is available. */
public interface InjectionTarget {
}
