/*
 * Caches parsed specs by their source string in three maps, one for each spec type. Each getter
 * reads its map under that map's lock. On a miss it parses the string with SpecParser and then
 * stores the result, again under the lock. Once a spec is stored, later calls with the same string
 * get that object.
 */
package unnamed;

import java.util.HashMap;

public abstract class ReflectionCache {
    public static final HashMap bufferedSpecCache = new HashMap();
    public static final HashMap extendedSpecCache = new HashMap();
    public static final HashMap basicSpecCache = new HashMap();

    public static BasicSpec getBasicSpec(String str) {
        BasicSpec spec;
        HashMap hashMap = basicSpecCache;
        synchronized (hashMap) {
            spec = (BasicSpec) hashMap.get(str);
        }
        // Parsing runs outside the lock, so two threads that miss the same string at once can both
        // parse it. The later put replaces the earlier entry, and each thread still returns the
        // spec it parsed.
        if (spec == null) {
            spec = new BasicSpec();
            SpecParser.parse(str, spec, new ParseCursor(0), 0);
            synchronized (hashMap) {
                hashMap.put(str, spec);
            }
        }
        return spec;
    }

    public static BufferedSpec getBufferedSpec(String str) {
        BufferedSpec spec;
        HashMap hashMap = bufferedSpecCache;
        synchronized (hashMap) {
            spec = (BufferedSpec) hashMap.get(str);
        }
        if (spec == null) {
            spec = new BufferedSpec();
            // Buffered and extended specs get an empty ItemBuffer before SpecParser.parse sees
            // them; the basic spec gets none.
            spec.items = new ItemBuffer(0);
            SpecParser.parse(str, spec, new ParseCursor(0), 0);
            synchronized (hashMap) {
                hashMap.put(str, spec);
            }
        }
        return spec;
    }

    public static ExtendedSpec getExtendedSpec(String str) {
        ExtendedSpec spec;
        HashMap hashMap = extendedSpecCache;
        synchronized (hashMap) {
            spec = (ExtendedSpec) hashMap.get(str);
        }
        if (spec == null) {
            spec = new ExtendedSpec();
            spec.items = new ItemBuffer(0);
            SpecParser.parse(str, spec, new ParseCursor(0), 0);
            synchronized (hashMap) {
                hashMap.put(str, spec);
            }
        }
        return spec;
    }
}
