package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/** A shared on/off flag, the distance between two grid points, and the lateinit failure. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static AtomicBoolean flag(boolean value) {
        return new AtomicBoolean(value);
    }

    /** The straight-line distance between ([aX], [aY]) and ([bX], [bY]). */
    public static float distance(int aX, int aY, int bX, int bY) {
        double dx = aX - bX;
        double dy = aY - bY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
