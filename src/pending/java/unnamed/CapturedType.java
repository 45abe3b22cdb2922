/*
 * Represents a captured type whose identity follows its outer captured type rather than its
 * projection. Equality and hashing both go through the outer reference: types that share an outer
 * compare equal, and a type without one is equal only to itself. Supertypes are computed lazily
 * through a yz2 initializer, while the parameter list is always empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Collection;
import java.util.List;

public final class CapturedType implements cb0 {
    
    public final zd5 projection;
    /**
     * Unlike the other fields this one is not final, so it can be replaced after construction.
     */
    public s72 constructorProjection;
    public final CapturedType outer;
    public final rd5 typeParameter;
    public final s13 supertypesLazy;
    
    public CapturedType(final zd5 projection, final s72 constructorProjection, final CapturedType outer, final rd5 typeParameter) {
        this.projection = projection;
        this.constructorProjection = constructorProjection;
        this.outer = outer;
        this.typeParameter = typeParameter;
        final yz2 supertypes = new yz2(this, (byte)8);
        this.supertypesLazy = mi5.C(k33.PUBLICATION, supertypes);
    }
    
    /**
     * Bits of mask drop arguments: bit value 2 nulls the constructor projection and 8 nulls the
     * type parameter, so mask 10 clears both. The outer link is always null here.
     */
    public CapturedType(final zd5 projection, final t61 constructorProjection, final rd5 typeParameter, final int mask) {
        this(projection, (mask & 2) != 0 ? null : constructorProjection, null, (mask & 8) != 0 ? null : typeParameter);
    }
    
    @Override
    public final zd5 B() {
        return this.projection;
    }
    
    @Override
    public final List c() {
        return Collections.emptyList();
    }
    
    @Override
    public final ez2 e() {
        final x03 type = this.projection.b();
        return ql2.t(type);
    }
    
    @Override
    public final boolean equals(final Object x) {
        if (this != x) {
            Class<?> class1;
            if (x != null) {
                class1 = x.getClass();
            }
            else {
                class1 = null;
            }
            if (!CapturedType.class.equals(class1)) {
                return false;
            }
            final CapturedType other = (CapturedType)x;
            final CapturedType outer = this.outer;
            final CapturedType otherOuter = other.outer;
            // Compares the outer instances by identity, with each side falling back to itself when
            // it has no outer.
            return (outer != null ? outer : this) == (otherOuter != null ? otherOuter : other);
        }
        return true;
    }
    
    @Override
    public final Collection g() {
        final List value = (List)this.supertypesLazy.getValue();
        // A null lazy result is reported as an empty list.
        return value == null ? Collections.emptyList() : value;
    }
    
    @Override
    public final int hashCode() {
        // Agrees with equals: it uses the outer's hash when there is one, and otherwise the
        // identity-based Object hash.
        final CapturedType outer = this.outer;
        int hashCode;
        if (outer != null) {
            hashCode = outer.hashCode();
        }
        else {
            hashCode = super.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CapturedType(");
        sb.append(this.projection);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final cg0 w() {
        return null;
    }
    
    @Override
    public final boolean x() {
        return false;
    }
}
