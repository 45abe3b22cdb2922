/*
 * Expands URI templates: expand first builds a full URL from a base and a path, then replaces each
 * brace expression with values from a parameter object. The parameters are flattened once into an
 * ordered name-to-value map, and each expression removes the names it uses, so a variable is
 * emitted at most once and the leftover names reach la2.c at the end. An xh5 operator, chosen by
 * the expression's first character, supplies the prefix, the separator, the encoding through a()
 * and whether names are written as name=value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class UriTemplate {
    
    /**
     * Maps an operator character to its xh5; a character with no entry means the expression uses
     * SIMPLE.
     */
    public static final HashMap variableCache = new HashMap<>();
    
    static {
        // Calling values() makes xh5 initialise at the same time as this class.
        xh5.values();
    }
    
    public static String expand(final String s, final String s2, final sc1 sc1) {
        try {
            String url = s2;
            // A path starting with '/' is appended to whatever la2.f() yields for the base after
            // its m is cleared. Absolute http or https paths are used unchanged, and any other
            // path is appended to the base as is.
            if (s2.startsWith("/")) {
                final la2 la2 = new la2(s);
                la2.m = null;
                url = la2.f().concat(s2);
            }
            else if (!s2.startsWith("http://") && !s2.startsWith("https://")) {
                url = s.concat(s2);
            }
            final LinkedHashMap variableMap = toVariableMap(sc1);
            final StringBuilder sb = new StringBuilder();
            final int length = url.length();
            int i = 0;
            while (i < length) {
                // Code 123 is '{' and 125 is '}'; text outside expressions is copied unchanged.
                int start = url.indexOf(123, i);
                if (start == -1) {
                    sb.append(url.substring(i));
                    break;
                }
                sb.append(url.substring(i, start));
                // Searching from two past the opening brace means at least one character lies
                // between the braces; with no closing brace, end is -1 and substring throws.
                final int end = url.indexOf(125, start + 2);
                i = end + 1;
                start++;
                final String substring = url.substring(start, end);
                final Character operator = substring.charAt(0);
                xh5 xh6 = (xh5) variableCache.get(operator);
                if (xh6 == null) {
                    xh6 = xh5.SIMPLE;
                }
                final u70 matcher = new u70((byte) 1);
                final u24 splitter = new u24();
                final tv4 tv4 = new tv4(splitter, substring, matcher);
                final ArrayList list = new ArrayList<>();
                while (tv4.hasNext()) {
                    list.add((String) tv4.next());
                }
                final ListIterator iterator = Collections.unmodifiableList(list).listIterator();
                // n3 stays 1 until a value is written, so the first emitted variable gets the
                // operator's prefix j and later ones get its separator k.
                int n3 = 1;
                while (iterator.hasNext()) {
                    final String s3 = (String) iterator.next();
                    final boolean endsWith = s3.endsWith("*");
                    // Only the first name in an expression can carry the operator character, so it
                    // is skipped there when the operator's c is set. A trailing '*' marks an
                    // exploded variable and is cut off.
                    final int from = iterator.nextIndex() == 1 && xh6.c != null ? 1 : 0;
                    int to = s3.length();
                    if (endsWith) {
                        to--;
                    }
                    final String substring2 = s3.substring(from, to);
                    final Object remove = variableMap.remove(substring2);
                    // Names absent from the map, or already consumed by an earlier expression, add
                    // nothing, not even a separator.
                    if (remove == null) {
                        continue;
                    }
                    if (n3 == 0) {
                        sb.append(xh6.k);
                    }
                    else {
                        sb.append(xh6.j);
                        n3 = 0;
                    }
                    String expanded;
                    if (remove instanceof Iterator) {
                        expanded = expandIterable(substring2, (Iterator) remove, endsWith, xh6);
                    }
                    else if (!(remove instanceof Iterable) && !remove.getClass().isArray()) {
                        if (remove.getClass().isEnum()) {
                            // Enums use the d string from ro1.b and fall back to toString() when
                            // that is null.
                            String d = ro1.b((Enum) remove).d;
                            if (d == null) {
                                d = remove.toString();
                            }
                            expanded = expandSimple(substring2, d, xh6);
                        }
                        else if (ov0.d(remove.getClass())) {
                            expanded = expandSimple(substring2, remove.toString(), xh6);
                        }
                        else {
                            // Any other object is flattened into its own map, and an empty map
                            // gives an empty string. Exploded, it becomes key=value pairs joined
                            // by k; otherwise it becomes an optional name= prefix followed by
                            // key,value pairs joined by commas, such as name=k1,v1,k2,v2.
                            final LinkedHashMap variableMap2 = toVariableMap(remove);
                            if (variableMap2.isEmpty()) {
                                expanded = "";
                            }
                            else {
                                final StringBuilder sb2 = new StringBuilder();
                                String s4 = "=";
                                String k;
                                if (endsWith) {
                                    k = xh6.k;
                                }
                                else {
                                    if (xh6.l) {
                                        sb2.append(ad0.c.c(substring2));
                                        sb2.append('=');
                                    }
                                    s4 = ",";
                                    k = ",";
                                }
                                final Iterator iterator2 = variableMap2.entrySet().iterator();
                                while (iterator2.hasNext()) {
                                    final Map.Entry entry = (Map.Entry) iterator2.next();
                                    final String key = (String) entry.getKey();
                                    final xh5 simple = xh5.SIMPLE;
                                    final String a3 = xh6.a(key);
                                    final String a4 = xh6.a(entry.getValue().toString());
                                    sb2.append(a3);
                                    sb2.append(s4);
                                    sb2.append(a4);
                                    if (iterator2.hasNext()) {
                                        sb2.append(k);
                                    }
                                }
                                expanded = sb2.toString();
                            }
                        }
                    }
                    else {
                        expanded = expandIterable(substring2, sy4.H(remove).iterator(), endsWith, xh6);
                    }
                    sb.append((Object) expanded);
                }
            }
            la2.c(variableMap.entrySet(), sb);
            return sb.toString();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public static String expandIterable(final String s, final Iterator iterator, final boolean b, final xh5 xh5) {
        // An empty iterator yields an empty string; by this point expand has already written the
        // prefix or separator for this variable.
        if (!iterator.hasNext()) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        String str;
        // For items x and y of variable v under an operator with l set, exploded output is v=x,
        // then k, then v=y, while non-exploded output is v=x,y; both pass the items through a().
        if (b) {
            str = xh5.k;
        }
        else {
            if (xh5.l) {
                sb.append(ad0.c.c(s));
                sb.append('=');
            }
            str = ",";
        }
        while (iterator.hasNext()) {
            if (b && xh5.l) {
                sb.append(ad0.c.c(s));
                sb.append('=');
            }
            final String obj = iterator.next().toString();
            final xh5 simple = xh5.SIMPLE;
            sb.append(xh5.a(obj));
            if (iterator.hasNext()) {
                sb.append(str);
            }
        }
        return sb.toString();
    }
    
    public static LinkedHashMap toVariableMap(final Object o) {
        final LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (final Map.Entry entry : (Set<Map.Entry>) ov0.e(o).entrySet()) {
            final Object value = entry.getValue();
            // Null values and any that ov0.c rejects are dropped, so they count as undefined and
            // produce no output.
            if (value != null && !ov0.c(value)) {
                linkedHashMap.put(entry.getKey(), value);
            }
        }
        return linkedHashMap;
    }
    
    public static String expandSimple(final String str, final String str2, final xh5 xh5) {
        // The name is written raw here, whereas the iterable and map paths pass it through
        // ad0.c.c.
        if (xh5.l) {
            final StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append('=');
            sb.append(xh5.a(str2));
            return sb.toString();
        }
        return xh5.a(str2);
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
