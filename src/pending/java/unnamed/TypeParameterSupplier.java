/*
 * Computes type information for a class declaration on demand, with the mode byte choosing what.
 * Mode 0 builds a substitutor from the declaration's name and type parameters and returns its
 * substitution of the declared type. Any other mode first wraps each classifier type parameter as
 * a TypeParameterType owned by the declaration. It then builds a substitutor over those wrappers
 * and replaces each wrapper's upper bounds with their substituted forms before returning the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TypeParameterSupplier implements Supplier3 {
   public final byte mode;
   public final ClassDeclaration declaration;
   public final PropertyKey typeContext;

   public TypeParameterSupplier(ClassDeclaration declaration, PropertyKey typeContext, byte mode) {
      this.mode = mode;
      this.declaration = declaration;
      this.typeContext = typeContext;
   }

   @Override
   public final Object get() {
      switch(this.mode) {
         case 0: {
            ClassDeclaration declaration = this.declaration;
            PropertyKey typeContext = this.typeContext;
            u51 declaredType = declaration.getDeclaredType();
            List typeParameters = declaration.getTypeParameters();
            uw2 substitutor = typeContext.createType(declaration.getName(), typeParameters);
            uw2 empty = uw2.c;
            // Substitution is invariant; a null bound is reported through sn1.f with the
            // declaration's name and never returned.
            Bound bound = substitutor.b(declaredType, Variance2.INVARIANT).bound;
            if (bound != null) {
               return bound;
            } else {
               sn1.f(declaration.getName());
               throw null;
            }
         }
         default: {
            ClassDeclaration declaration = this.declaration;
            PropertyKey typeContext = this.typeContext;
            Iterable typeParameters = declaration.getClassifierDescriptor().getTypeParameters();

            ArrayList list = new ArrayList<>(CollectionConversions.size(typeParameters));
            for (rd5 parameter : (Iterable<rd5>) typeParameters) {
               // requireNonNull throws NullPointerException for a null parameter before any
               // wrapper is built for it.
               list.add(new TypeParameterType(ResultUtils.createOwner(declaration), Objects.requireNonNull(parameter)));
            }

            // The substitutor is built only after the full wrapper list exists, since the bound
            // loop below substitutes through it.
            uw2 substitutor = typeContext.createType(declaration.getName(), list);
            for (TypeParameterType parameterType : (ArrayList<TypeParameterType>) list) {
                Iterable upperBounds = parameterType.getUpperBounds();
                ArrayList substitutedBounds = new ArrayList<>(CollectionConversions.size(upperBounds));

                for (Bound upperBound : (Iterable<Bound>) upperBounds) {
                   uw2 empty = uw2.c;
                   Bound substituted = substitutor.b(upperBound, Variance2.INVARIANT).bound;

                   // A bound that fails to substitute stops the whole computation through sn1.f;
                   // no partly updated list is returned.
                   if (substituted == null) {
                      sn1.f(declaration.getName());
                      throw null;
                   }

                   substitutedBounds.add(substituted);
                }

                // Bounds are replaced on each wrapper itself, so the returned list carries
                // substituted bounds. For example, two parameters with one bound each end with one
                // substituted bound each.
                parameterType.upperBounds = substitutedBounds;
            }

            return list;
         }
      }
   }
}
