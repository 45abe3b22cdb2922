/*
 * Adapts a reflective Constructor into a ConstructorHolder through ActionHandler. The shared
 * CONSTRUCTOR_ADAPTER passes 1, the ConstructorHolder class, "<init>", the holder constructor's
 * signature and 0 to the l82 constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorAdapter extends l82 implements ActionHandler {
    public static final ConstructorAdapter CONSTRUCTOR_ADAPTER = new ConstructorAdapter(1, ConstructorHolder.class, "<init>", "<init>(Ljava/lang/reflect/Constructor;)V", 0);

    public ConstructorAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.ActionHandler
    public final Object apply(Object obj) {
        Constructor p0 = (Constructor) obj;
        // A non-Constructor argument fails at the cast above, and a null one throws
        // NullPointerException here, before any holder is built.
        p0.getClass();
        return new ConstructorHolder(p0);
    }
}
