package unnamed;

/** The attributes a type carries (Kotlin reflection's TypeAttributes). */
public interface ScopeInfo {
}
