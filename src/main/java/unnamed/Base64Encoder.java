package unnamed;

import java.lang.reflect.Executable;
import java.lang.reflect.Member;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

/**
 * A shrunk holder of the reflection copy: the lookup trackers that record nothing (PRIMARY,
 * SECONDARY), the reader of a method's parameter names (INSTANCE), and text as UTF-8 bytes.
 */
public final class Base64Encoder implements LookupTracker {
    public static final Base64Encoder PRIMARY = new Base64Encoder();
    public static final Base64Encoder SECONDARY = new Base64Encoder();
    public static final Base64Encoder INSTANCE = new Base64Encoder();

    private Base64Encoder() {
    }

    public static ByteString encode(String text) {
        return ByteString.encodeUtf8(text);
    }

    /** The names the class file keeps for the method's parameters, or null when it keeps none. */
    public List<String> parameterNames(Member member) {
        if (!(member instanceof Executable)) return null;
        List<String> names = new ArrayList<>();
        for (Parameter parameter : ((Executable) member).getParameters()) {
            if (!parameter.isNamePresent()) return null;
            names.add(parameter.getName());
        }
        return names;
    }
}
