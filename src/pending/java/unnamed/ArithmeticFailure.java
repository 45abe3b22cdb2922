/*
 * Declares a final FailureBase subtype with no members of its own.
 */
package unnamed;

public final class ArithmeticFailure extends FailureBase {
}
