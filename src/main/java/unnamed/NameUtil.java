/*
 * Returns the name of a declaration descriptor, or null for null or any other object.
 */
package unnamed;

/** The name a descriptor declares. */
public final class NameUtil {
    private NameUtil() {
    }

    public static Object nameOf(Object descriptor) {
        return descriptor instanceof DeclarationDescriptor ? ((DeclarationDescriptor) descriptor).getName() : null;
    }
}
