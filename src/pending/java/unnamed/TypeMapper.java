/*
 * A Function2 that maps a position and a type reference to a TypeResult. A star reference maps to
 * TypeResult.STAR. Otherwise, the type is resolved through TypeUtils.toType with the stored class
 * loader and resolver, and the variance through TypeUtils.toVariance. Either part of the result is
 * null when its input is null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TypeMapper implements Function2 {
    public final ClassLoader classLoader;
    public final ClassResolver resolver;
    public final Supplier3 factory;
    public final FileRef registry;

    public TypeMapper(ClassLoader classLoader, ClassResolver resolver, Supplier3 factory, FileRef registry) {
        this.classLoader = classLoader;
        this.resolver = resolver;
        this.factory = factory;
        this.registry = registry;
    }

    @Override
    public Object invoke(Object index, Object type) {
        // The index arrives boxed; any Number is accepted and narrowed to int.
        int position = ((Number) index).intValue();

        TypeRef2 typeRef = (TypeRef2) type;

        // Checked first, so a star reference is never resolved.
        if (typeRef.equals(TypeRef2.STAR)) {
            return TypeResult.STAR;
        }

        TypeArgumentProvider provider = null;
        TypeRef ref = typeRef.type;
        Variance variance = null;
        Type2 resolved;
        if (ref != null) {
            // factory is only tested for null; when present, a provider bound to the registry and
            // this position is passed to toType, otherwise null is passed.
            if (this.factory != null) {
                ConverterHolder holder = new ConverterHolder(this.registry, (byte)7);
                provider = new TypeArgumentProvider(holder, position, (byte)0);
            }

            resolved = TypeUtils.toType(ref, this.classLoader, this.resolver, true, provider);
        } else {
            resolved = null;
        }

        TypeArgument argument = typeRef.argument;
        if (argument != null) {
            variance = TypeUtils.toVariance(argument);
        }

        return new TypeResult(resolved, variance);
    }
}
