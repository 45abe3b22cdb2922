/*
 * Holds a flag and a mutable list, reports TYPE as its element type, and compares by value over
 * both fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ValueListHolder implements TypedElement {

    public static final ElementType TYPE = new ElementType(ServiceFactory.DEFAULT_FACTORY.b(ValueListHolder.class));
    public boolean flag;
    public final ArrayList items = new ArrayList<>();

    @Override
    final public boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            boolean z2 = false;
            Class<?> cls = obj != null ? obj.getClass() : null;
            // Exact class comparison: a null obj gives a null class and so compares unequal.
            if (ValueListHolder.class.equals(cls)) {
                ValueListHolder valueListHolder = (ValueListHolder) obj;
                if (flag == valueListHolder.flag && items.equals(valueListHolder.items)) {
                    z2 = true;
                }
            }
            z = z2;
        }
        return z;
    }

    @Override
    public final ElementType getType() {
        return TYPE;
    }

    @Override
    final public int hashCode() {
        // For example, an empty list with flag true gives 1 + 31 × 1231 = 38162. The hash changes
        // whenever items is mutated, so an instance must not change while it is a key in a
        // hash-based collection.
        return items.hashCode() + ((Boolean.hashCode(flag)) * 31);
    }
}
