/*
 * A shared property accessor for FlagsHolder.flags: setValue takes any Number and stores its
 * intValue, so 3.9 becomes 3, and get returns the int boxed.
 */
package unnamed;

public final class FlagsProperty extends PropertyAccessor {
    public static final FlagsProperty FLAGS = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final void setValue(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    @Override
    public final Object get(Object obj) {
        return ((FlagsHolder) obj).flags;
    }

    public FlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
