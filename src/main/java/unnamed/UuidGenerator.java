package unnamed;

import java.util.UUID;

/** Random unique names, e.g. for new image files. */
public final class UuidGenerator {
    /** Read by the component's key list; holds no state. */
    public static int key;

    private UuidGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
