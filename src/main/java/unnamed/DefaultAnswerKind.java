/*
 * Enum of four constants with no fields or methods of its own.
 */
package unnamed;

public enum DefaultAnswerKind {
    RETURNS_CONSTANT,
    CALLS,
    RETURNS_NOT_NULL,
    RETURNS_RESULT_OF
}
