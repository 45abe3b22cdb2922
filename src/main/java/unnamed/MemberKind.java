/*
 * Two member kinds whose string form is the lower-case constant name, for example "team".
 */
package unnamed;

public enum  MemberKind {
    USER,
    TEAM;

    @Override
    public final String toString() {
        return name().toLowerCase();
    }
}
