/*
 * A single-method source of a ValueHolder.
 */
package unnamed;

public interface Supplier2 {
    ValueHolder get();
}
