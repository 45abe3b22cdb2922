/*
 * Adds no members, so it behaves as an abstract TypeUtils.
 */
package unnamed;

public abstract class BaseEntry extends TypeUtils {
}
