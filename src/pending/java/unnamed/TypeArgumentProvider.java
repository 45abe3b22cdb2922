/*
 * Supplies a single type argument chosen by index, with kind selecting where it comes from. Kind 0
 * asks a Supplier3 for a Type2 and resolves its Java type. A Class yields its array component type
 * or Object. A GenericArrayType yields its component for index 0. A ParameterizedType yields the
 * indexed argument, with wildcards narrowed to a bound. Other types are reported through
 * FailureReporter. Kind 1 indexes a List directly, and any other kind indexes
 * ArgumentsHolder.arguments() and throws NullPointerException on a null entry.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class TypeArgumentProvider implements Supplier3 {
   public final byte kind;
   public final Object source;
   public final int index;

   public TypeArgumentProvider(Object source, int index, byte kind) {
      this.kind = kind;
      this.source = source;
      this.index = index;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      int index = this.index;
      Object source = this.source;
      switch(kind) {
      case 0:
         Type2 owner = (Type2)((Supplier3)source).get();
         // The argument list is read through getValue only in the ParameterizedType branch.
         LazyHolder arguments = Coroutines.lazy(ThreadSafetyMode.PUBLICATION, new ConverterHolder(owner, (byte)8));
         LazyValue typeSupplier = owner.typeSupplier;
         Type result = null;
         Type javaType;
         // A null typeSupplier leaves javaType null, which matches no instanceof test and reaches
         // the non-generic failure.
         if (typeSupplier != null) {
            javaType = (Type)typeSupplier.get();
         } else {
            javaType = null;
         }

         if (javaType instanceof Class) {
            Class type = (Class)javaType;
            // For a plain Class the index is ignored: String[] gives String, and any non-array
            // class gives Object.
            if (type.isArray()) {
               result = type.getComponentType();
            } else {
               result = Object.class;
            }
         } else if (javaType instanceof GenericArrayType) {
            if (index == 0) {
               result = ((GenericArrayType)javaType).getGenericComponentType();
            } else {
               FailureReporter.fail("Array type has been queried for a non-0th argument: ", owner);
            }
         } else if (javaType instanceof ParameterizedType) {
            Type argument = (Type)((List)arguments.getValue()).get(index);
            if (!(argument instanceof WildcardType)) {
               result = argument;
            } else {
               // a wildcard resolves to its lower bound, else to its first upper bound
               WildcardType wildcard = (WildcardType)argument;
               // Example: ? super Integer resolves to Integer, while ? extends Number and a bare ?
               // have no lower bound and resolve to Number and Object.
               Type[] lowerBounds = wildcard.getLowerBounds();
               if (lowerBounds.length != 0) {
                  result = lowerBounds[0];
               }

               if (result == null) {
                  Type[] upperBounds = wildcard.getUpperBounds();
                  result = (Type)ArrayHelper.firstOrNull(upperBounds);
               }
            }
         } else {
            FailureReporter.fail("Non-generic type has been queried for arguments: ", owner);
         }

         return result;
      case 1:
         return (TypeArgumentRef)((List)source).get(index);
      default:
         Object element = ((ArgumentsHolder)source).arguments().get(index);
         if (element != null) {
            return (TypeArgumentRef)element;
         } else {
            throw new NullPointerException();
         }
      }
   }
}
