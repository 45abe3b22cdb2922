/*
 * Describes a type parameter of a declaration: its name, position, upper bounds, reified flag,
 * original descriptor and type constructor, and whether it was captured from an outer declaration.
 */
package unnamed;

import java.util.List;

public interface TypeParameterDescriptor extends ClassifierResult, Declaration {
    DeclaredType getDeclaredType();

    DescriptorName getName();

    boolean isReified();

    TypeParameterDescriptor getOriginal();

    int getIndex();

    List getUpperBounds();

    @Override
    TypeConstructor getTypeConstructor();

    boolean isCapturedFromOuterDeclaration();
}
