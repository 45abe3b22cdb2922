/*
 * Abstract base that implements ContentSpec and adds no members.
 */
package unnamed;

abstract public class BaseContent implements ContentSpec {
}
