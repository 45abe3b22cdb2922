/*
 * A final implementation of MarkerType that adds no members of its own.
 */
package unnamed;

public final class MarkerImpl implements MarkerType {
}
