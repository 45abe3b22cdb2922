/*
 * Rewrites types built on captured constructors, or on mm2 constructors, into approximated forms;
 * a mode byte decides whether approximation happens at all. The identity instance returns each
 * type unchanged. The approximating instance unwraps an x03, approximates either the ct4 itself or
 * both bounds of an lr1, then reattaches an approximated abbreviation. approximateCaptured does
 * the per-type work and caches the rebuilt constructor on the captured constructor it came from.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class TypeApproximator extends ResultUtils {
   public final byte mode;
   public static final TypeApproximator IDENTITY;
   public static final TypeApproximator APPROXIMATE;

   public TypeApproximator(byte mode) {
      this.mode = mode;
   }

   public static ct4 approximateCaptured(ct4 type) {
      xc5 constructor = type.o0();
      if (constructor instanceof CapturedConstructor) {
         CapturedConstructor capturedConstructor = (CapturedConstructor)constructor;
         QueryResult projection = capturedConstructor.projection;
         QueryResult inProjection;
         // Only an IN_VARIANCE projection supplies a lower type; any other variance leaves
         // lowerType null.
         if (projection.getVariance() == pj5.IN_VARIANCE) {
            inProjection = projection;
         } else {
            inProjection = null;
         }

         x03 projectionType;
         ph5 lowerType;
         if (inProjection != null && (projectionType = inProjection.getProjection()) != null) {
            lowerType = projectionType.r0();
         } else {
            lowerType = null;
         }

         yi3 newConstructor = capturedConstructor.newConstructor;
         // The rebuilt constructor is made once from the arguments' unwrapped types and stored on
         // capturedConstructor, so later calls reuse it.
         if (newConstructor == null) {
            Iterable supertypes = capturedConstructor.getArguments();
            int size = CollectionConversions.size(supertypes);
            ArrayList list = new ArrayList<>(size);
            for (x03 supertype : (Iterable<x03>) supertypes) {
               list.add(supertype.r0());
            }
            ListWrapper wrapper = new ListWrapper(list, (byte) 1);
            newConstructor = new yi3(projection, wrapper, null, 8);
            capturedConstructor.newConstructor = newConstructor;
         }
         ScopeInfo annotations = type.j0();
         boolean nullable = type.p0();
         va0 status = va0.FOR_SUBTYPING;

         // The result keeps the original annotations and p0 flag and is tagged FOR_SUBTYPING.
         return new xi3(status, newConstructor, lowerType, annotations, nullable, 32);
      } else if (constructor instanceof mm2 && type.p0()) {
         mm2 intersection = (mm2)constructor;
         Iterable supertypes = intersection.j;
         int size = CollectionConversions.size(supertypes);
         ArrayList list = new ArrayList<>(size);
         int found = 0;
         for (x03 supertype : (Iterable<x03>) supertypes) {
            list.add(ViewFinder.approximate(supertype));
            found = 1;
         }

         mm2 approximated = null;
         // found becomes 1 once any supertype is seen, so an empty supertype list keeps the
         // original intersection.
         if (found != 0) {
            x03 alternative = intersection.c;
            ph5 alternativeType = alternative != null ? ViewFinder.approximate(alternative) : null;
            list.isEmpty();
            // The LinkedHashSet drops repeated approximated supertypes but keeps their order; for
            // example [A, B, A] becomes {A, B}.
            LinkedHashSet set = new LinkedHashSet<>(list);
            set.hashCode();
            approximated = new mm2(set);
            approximated.c = alternativeType;
         }

         if (approximated != null) {
            intersection = approximated;
         }

         // With or without approximation, the returned type is rebuilt from the intersection
         // through a().
         type = intersection.a();
      }

      return type;
   }

   @Override
   public final b13 approximate(b13 type) {
      switch(this.mode) {
         case 0:
            // Mode 0, used by IDENTITY, returns the argument itself; any other mode approximates
            // it.
            return type;
         default:
            return this.approximateType(type);
      }
   }

   public final ph5 approximateType(b13 type) {
      // Only x03 inputs are handled; anything else logs a failed requirement and yields null.
      if (type instanceof x03) {
         ph5 unwrapped = ((x03)type).r0();
         ph5 approximated;
         if (unwrapped instanceof ct4) {
            approximated = approximateCaptured((ct4)unwrapped);
         } else {
            // An unwrapped type that is neither ct4 nor lr1 logs an error and yields null.
            if (!(unwrapped instanceof lr1)) {
               LogUtils.logError();
               return null;
            }

            lr1 flexible = (lr1)unwrapped;
            ct4 upper = flexible.k;
            ct4 lower = flexible.j;
            ct4 lowerApproximated = approximateCaptured(lower);
            ct4 upperApproximated = approximateCaptured(upper);
            // If neither bound changed, compared by reference, the original unwrapped type is
            // reused instead of combining the new bounds through bm4.p.
            approximated = lowerApproximated == lower && upperApproximated == upper ? unwrapped : bm4.p(lowerApproximated, upperApproximated);
         }

         x03 abbreviation = nm2.t(unwrapped);
         // A present abbreviation is approximated by recursion and passed with the result to
         // nm2.T.
         return nm2.T(approximated, abbreviation != null ? this.approximateType(abbreviation) : null);
      } else {
         Logger3.logFailedRequirement("Failed requirement.");
         return null;
      }
   }

   static {
      // Two shared instances cover both modes.
      IDENTITY = new TypeApproximator((byte) 0);
      APPROXIMATE = new TypeApproximator((byte) 1);
   }
}
