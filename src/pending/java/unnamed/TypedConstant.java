/*
 * Wraps a constant value and reports its built-in primitive type. The constructor used fixes the
 * mode: 0 for an Object (boolean type), 1 for a double and 2 for a float.
 */
package unnamed;

public final class TypedConstant extends ConstantValue {
   public final byte mode;

   public TypedConstant(double d) {
      super(d);
      this.mode = 1;
   }

   @Override
   public final KotlinType getType(ModuleProvider moduleDescriptor) {
      switch (this.mode) {
         case 0:
            moduleDescriptor.getClass();
            return moduleDescriptor.getBuiltIns().getPrimitiveType(PrimitiveType.BOOLEAN);
         case 1:
            moduleDescriptor.getClass();
            return moduleDescriptor.getBuiltIns().getPrimitiveType(PrimitiveType.DOUBLE);
         default:
            moduleDescriptor.getClass();
            return moduleDescriptor.getBuiltIns().getPrimitiveType(PrimitiveType.FLOAT);
      }
   }

   @Override
   public final String toString() {
      byte mode = this.mode;
      Object obj = this.value;
      switch (mode) {
         case 1:
            String doubleValue = ((Number) obj).doubleValue() + ".toDouble()";
            return doubleValue;
         case 2:
            String floatValue = ((Number) obj).floatValue() + ".toFloat()";
            return floatValue;
         default:
            return super.toString();
      }
   }

   public TypedConstant(Object obj) {
      super(obj);
      this.mode = 0;
   }

   public TypedConstant(float f) {
      super(f);
      this.mode = 2;
   }
}
