/*
 * Abstract base for conditions that subclasses evaluate through check().
 */
package unnamed;

public abstract class BooleanCondition {
    public BooleanCondition() {}

    public abstract boolean check();

    public BooleanCondition(int i) {}
}
