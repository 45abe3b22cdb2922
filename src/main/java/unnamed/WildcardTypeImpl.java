/*
 * Reflection WildcardType with at most one upper and one lower bound, where a null upper bound
 * stands for Object. ANY_WILDCARD, with neither bound, prints as "?".
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class WildcardTypeImpl implements WildcardType, Type {
    public static final WildcardTypeImpl ANY_WILDCARD = new WildcardTypeImpl(null, null);

    public final Type upperBound;
    public final Type lowerBound;

    public WildcardTypeImpl(Type type, Type type2) {
        this.upperBound = type;
        this.lowerBound = type2;
    }

    /**
     * Compares with any WildcardType by its bound arrays, so it can equal the JDK's own wildcard
     * objects; hashCode XORs the same arrays to stay consistent.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) other;
        return Arrays.equals(getUpperBounds(), wildcardType.getUpperBounds()) && Arrays.equals(getLowerBounds(), wildcardType.getLowerBounds());
    }

    public final Type[] getLowerBounds() {
        Type type = this.lowerBound;
        if (type == null) {
            return new Type[0];
        }
        return new Type[]{type};
    }

    public final String getTypeName() {
        // A lower bound wins and gives "? super X". An upper bound that is null or that nm2.b
        // matches to Object.class prints as plain "?".
        if (this.lowerBound != null) {
            return "? super " + ChannelFactory.typeToString(this.lowerBound);
        }
        Type type = this.upperBound;
        if (type == null || nm2.b(type, Object.class)) {
            return "?";
        }
        return "? extends " + ChannelFactory.typeToString(this.upperBound);
    }

    /**
     * Always one element, Object.class when no upper bound is set; a new array is returned on each
     * call.
     */
    public final Type[] getUpperBounds() {
        Type type = this.upperBound;
        if (type == null) {
            type = Object.class;
        }
        return new Type[]{type};
    }

    public final int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    public final String toString() {
        return getTypeName();
    }
}
