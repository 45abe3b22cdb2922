/*
 * Singleton StateType marking the active state; its text form is Active.
 */
package unnamed;

public final class ActiveState implements StateType {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
