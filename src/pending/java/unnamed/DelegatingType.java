/*
 * Wraps a type whose delegate is computed on demand: each getDelegate call casts the source to
 * LazyTypeComputation and calls compute on it. getSchema asks the source directly, without
 * computing anything.
 */
package unnamed;

import java.util.List;

public final class DelegatingType extends WrappedType {

    public final TypeComputation source;

    public DelegatingType(TypeComputation source) {
        this.source = source;
    }

    @Override
    public final ResolvedType getDelegate() {
        TypeComputation computation = this.source;
        ComputedValue value = ((LazyTypeComputation) computation).compute();
        return (ResolvedType) value;
    }

    @Override
    public final List getAnnotations() {
        throw null;
    }

    @Override
    public final TypeSchema getSchema() {
        return this.source.getSchema();
    }
}
