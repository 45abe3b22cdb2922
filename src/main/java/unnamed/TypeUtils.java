package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.io.InputStream;
import java.lang.reflect.Type;

/**
 * Helpers merged under one name: Gson's raw type, DiffUtil's diff, iText's resource lookup,
 * OkHttp's method and header checks, and the normalisation of names searched for.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static Class<?> rawType(Type type) {
        return Coroutines.getRawType(type);
    }

    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    /** A resource from the loader, else from this class's own loader; null when neither has it. */
    public static InputStream getResourceStream(ClassLoader loader, String key) {
        if (key.startsWith("/")) key = key.substring(1);
        InputStream stream = loader != null ? loader.getResourceAsStream(key) : null;
        if (stream == null) stream = TypeUtils.class.getClassLoader().getResourceAsStream(key);
        return stream;
    }

    public static boolean permitsRequestBody(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    public static void checkName(String name) {
        if (name.isEmpty()) throw new IllegalArgumentException("name is empty");
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= '\u0020' || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    /** Text as it is compared when searching: cleaned as stored, in lower case. */
    public static String normalize(String text) {
        return Coroutines.cleanText(text).toLowerCase();
    }
}
