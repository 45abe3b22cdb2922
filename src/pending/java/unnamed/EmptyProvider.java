/*
 * A single shared ConfigSource instance with no members of its own, reached through INSTANCE.
 */
package unnamed;

public final class EmptyProvider implements ConfigSource {
    public static final EmptyProvider INSTANCE = new EmptyProvider();
}
