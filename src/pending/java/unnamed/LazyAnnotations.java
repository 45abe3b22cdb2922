/*
 * An annotation holder whose map of all value arguments is computed lazily. The constructor wraps
 * a ConverterHolder of kind 25 in a LazyScope built from the owner target's scopeFactory.
 * getAllValueArguments reads that map through the property described in delegatedProperties.
 */
package unnamed;

import java.util.Map;

public final class LazyAnnotations extends AbstractAnnotations {
   public static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)(new PropertyReference(LazyAnnotations.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0))};
   public final LazyScope allValueArgsLazy;

   public LazyAnnotations(ModuleContext c, FactorRepository annotationOwner) {
      super(annotationOwner, c, ax4.t);
      this.allValueArgsLazy = new LazyScope((ScopeFactory)((RepChekBarChartBinding)annotationOwner.target).scopeFactory, new ConverterHolder(this, (byte) 25));
   }

   @Override
   public final Map getAllValueArguments() {
      LazyScope lazy = this.allValueArgsLazy;
      KProperty property = delegatedProperties[0];
      return (Map)BitmapUtils.getValue(lazy, property);
   }
}
