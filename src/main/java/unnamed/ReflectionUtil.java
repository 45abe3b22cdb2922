/*
 * Renders any object as text by reflection: its simple class name, then name=value for each
 * instance field, inside braces. One shared instance is exposed under three names, and describe
 * and format just call toString.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Writes an object as its class name and the values of its instance fields, on one line or one field a line. */
public final class ReflectionUtil {
    public static final ReflectionUtil INSTANCE = new ReflectionUtil();
    public static final ReflectionUtil DEFAULT = INSTANCE;
    public static final ReflectionUtil printer = INSTANCE;

    private ReflectionUtil() {
    }

    /**
     * Fields are gathered from the object's class up through its superclasses, stopping before
     * Object, so subclass fields come first. A null value throws on getClass. For a class P with
     * a=1 and b="x", the single-line form is P{a=1, b=x}, and the multiline form puts each pair on
     * its own line, indented two spaces.
     */
    public String toString(Object value, boolean multiline) {
        StringBuilder out = new StringBuilder(value.getClass().getSimpleName()).append(multiline ? "{\n" : "{");
        boolean first = true;
        for (Class<?> type = value.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static fields belong to the class rather than the object, so they are left out,
                // as are synthetic ones.
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                if (!first) out.append(multiline ? ",\n" : ", ");
                first = false;
                if (multiline) out.append("  ");
                // A read that fails is caught, so the remaining fields are still written.
                try {
                    field.setAccessible(true);
                    out.append(field.getName()).append('=').append(field.get(value));
                } catch (ReflectiveOperationException | RuntimeException e) {
                    out.append(field.getName()).append("=?");
                }
            }
        }
        return out.append(multiline ? "\n}" : "}").toString();
    }

    public String describe(Object value, boolean multiline) {
        return toString(value, multiline);
    }

    public String format(Object value, boolean multiline) {
        return toString(value, multiline);
    }
}
