/*
 * Element carrying a mutable payload whose type key is resolved once from the default service
 * factory.
 */
package unnamed;

public final class TypeHolder implements TypedElement {
    public static final TypeKey TYPE = new TypeKey(ServiceFactory.DEFAULT_FACTORY.resolve(TypeHolder.class));
    public ElementPayload value;

    @Override
    public final TypeKey getType() {
        return TYPE;
    }
}
