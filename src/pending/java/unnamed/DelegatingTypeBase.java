/*
 * Answers its type queries from the AnnotatedType returned by getDelegate, which subclasses
 * supply. wrapFirst and wrapSecond both go through wrapDelegate, which ignores its argument and
 * wraps the current delegate through createWrapper. By default createWrapper builds a new
 * SimpleDelegatingType, and subclasses can override it to return their own wrapper type.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingTypeBase extends AnnotatedType {
    public abstract AnnotatedType getDelegate();

    @Override
    public final Dispatcher2 getValueSet() {
        return getDelegate().getValueSet();
    }

    @Override
    public BaseType wrapFirst(StateEvent comparatorConstructor) {
        return wrapDelegate(comparatorConstructor);
    }

    @Override
    public RefinedType wrapSecond(StateEvent ref) {
        return wrapDelegate(ref);
    }

    @Override
    public boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public ScopeFactory getTypeInfo() {
        return getDelegate().getTypeInfo();
    }

    @Override
    public final List getChildren() {
        return getDelegate().getChildren();
    }

    public AnnotatedType wrapDelegate(StateEvent ref) {
        AnnotatedType delegate = getDelegate();
        return createWrapper(delegate);
    }

    public DelegatingTypeBase createWrapper(AnnotatedType annotatedType) {
        return new SimpleDelegatingType(annotatedType);
    }

    @Override
    public final ScopeInfo getSchemaSet() {
        return getDelegate().getSchemaSet();
    }
}
