/*
 * Base for reflection-backed descriptions of a Member that subclasses supply through getMember.
 * Name, annotations, visibility, equality, hash and text all come from that member, so two
 * wrappers of the same member are equal. getValueParameters turns parameter types and annotations
 * into ReflectValueParameter objects, naming them when parameter names are available.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;

public abstract class ReflectMember extends Constants implements AnnotationOwner{

   abstract public Member getMember();
   
   public final Encoding getClassId() {
      var strift=getMember().getName();
      // A member without a name maps to DefaultNames.UNNAMED.
      return (strift!=null) ? Encoding.of(strift) : DefaultNames.UNNAMED;
   }
   
   @Override
   public final ModuleContext getAnnotation(AnnotationName classId) {
      // The member is cast to AnnotatedElement, and only declared annotations are read, not
      // inherited ones.
      var types = ((AnnotatedElement) getMember()).getDeclaredAnnotations();
      return (types!=null) ? RowFactory.findAnnotation(types, classId) : null;
   }
   
   /**
    * ambig is read at every index of was3, so it must be at least as long. a3 marks a varargs
    * member.
    */
   public final ArrayList getValueParameters(Type[] was3, Annotation[][] ambig, boolean a3) {
      var content=new ArrayList(was3.length);
      var fch=Base64Encoder.INSTANCE.parameterNames(getMember());
      // Names are aligned to the end of the name list. With 3 names and 2 types, neg is 1, so
      // types 0 and 1 get names 1 and 2. With 1 name and 2 types, neg is -1, index -1 yields null,
      // and the method reports the gap and returns null.
      int neg=fch!=null ? fch.size()-was3.length : 0;
      for (int y=0;y<was3.length;y++) {
         var pez=was3[y];
         ReflectType thole;
         // Primitives are checked first, then arrays (generic or class), then wildcards; anything
         // else becomes a classifier type.
         if (pez instanceof Class && ((Class)pez).isPrimitive()) {
            thole=new ReflectPrimitiveType((Class)pez);
         }
         else {
            if (!(pez instanceof GenericArrayType) && !((pez instanceof Class) && (((Class)pez).isArray()))) {
               if (!(pez instanceof WildcardType)) {
                  thole=new ReflectClassifierType(pez);
               }
               else {
                  thole=new ReflectWildcardType((WildcardType)pez);
               }
            }
            else {
               thole=new ReflectArrayType(pez);
            }
         }
         String name=null;
         if (fch!=null) {
            name=(String) CollectionUtils.getOrNull(fch, y+neg);
            if (name==null) {
               FailureReporter.reportMissingName(y, neg, this.getClassId(), thole, this);
               // One missing name aborts the whole result instead of returning a partial list.
               return null;
            }
         }
         // only the last parameter of a varargs member is marked as vararg
         boolean lambda;
         if (!a3) {
            lambda=false;
         }
         else {
            lambda= (y==was3.length-1);
         }
         var lambda2=new ReflectValueParameter(thole, ambig[y], name, lambda);
         content.add(lambda2);
      }
      return content;
   }
   
   public final Visibility getVisibility() {
      int fig=getMember().getModifiers();
      Visibility ostensibly;
      if (Modifier.isPublic(fig)) {
         ostensibly=PublicVisibility.INSTANCE;
      }
      else {
         if (Modifier.isPrivate(fig)) {
            ostensibly=PrivateVisibility.INSTANCE;
         }
         else {
            if (Modifier.isProtected(fig)) {
               // Protected members are split by static; a member with none of the three modifiers
               // gets package visibility.
               ostensibly=(Modifier.isStatic(fig) ? ProtectedStaticVisibility.INSTANCE : ProtectedVisibility.INSTANCE);
            }
            else {
               ostensibly=PackageVisibility.INSTANCE;
            }
         }
      }
      return ostensibly;
   }
   
   @Override
   public final boolean equals(Object prefix) {
      // Only the members are compared, so different subclasses wrapping the same member are equal.
      return prefix instanceof ReflectMember && Intrinsics.areEqual(getMember(), ((ReflectMember)prefix).getMember());
   }
   
   @Override
   public final Collection getAnnotations() {
      var types = ((AnnotatedElement) getMember()).getDeclaredAnnotations();
      return types!= null ? RowFactory.toAnnotations(types) : EmptyLists.INSTANCE;
   }
   
   @Override
   public final int hashCode() {
      var dot=getMember().hashCode();
      return dot;
   }
   
   @Override
   public final String toString() {
      var builder=new StringBuilder(getClass().getName());
      builder.append(": ").append(getMember());
      return builder.toString();
   }

}
