/*
 * Three variance constants: INVARIANT, IN and OUT.
 */
package unnamed;

public enum Variance2 {
    INVARIANT,
    IN,
    OUT
}
