/*
 * Four policy constants; any code using ordinals depends on this declared order.
 */
package unnamed;

public enum ExistingWorkPolicy {
    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
