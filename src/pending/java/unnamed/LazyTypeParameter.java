/*
 * Builds a type parameter from serialized TypeParameterData in the context of a MenuAddBinding.
 * Its name comes from the binding's name table by nameIndex, and its variance is mapped to a
 * ProjectionKind. Its reified flag and index pass to the superclass. Annotations are wrapped in a
 * LazyAnnotationSet. Upper bounds are converted through the binding's presenter each time
 * resolveUpperBounds is called.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LazyTypeParameter extends TypeParameterBase {
    public final TypeParameterData typeParameter;
    public final MenuAddBinding typeContext;
    public final LazyAnnotationSet annotations;

    public LazyTypeParameter(MenuAddBinding menuAddBinding, TypeParameterData typeParameterData, int index) {
        super(index, ContextKey.NO_SOURCE, (Helper) menuAddBinding.owner, (StorageContext) ((FragRepForFactBinding) menuAddBinding.components).root, RowFactory.resolveName((NameTable) menuAddBinding.nameTable, typeParameterData.nameIndex), projectionOf(typeParameterData.variance), typeParameterData.reified);
        this.typeParameter = typeParameterData;
        this.typeContext = menuAddBinding;
        this.annotations = new LazyAnnotationSet((StorageContext) ((FragRepForFactBinding) menuAddBinding.components).root, new ConverterHolder(this, (byte) 18));
    }

    /**
     * Ordinal 0 maps to IN_VARIANCE, 1 to OUT_VARIANCE and 2 to INVARIANT. Any other ordinal calls
     * failUnmatched, and the throw null ends the method if that call returns.
     */
    public static ProjectionKind projectionOf(VarianceKind varianceKind) {
        int ordinal = varianceKind.ordinal();
        if (ordinal == 0) {
            return ProjectionKind.IN_VARIANCE;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return ProjectionKind.INVARIANT;
            }
            LogUtils.failUnmatched();
            throw null;
        }
        return ProjectionKind.OUT_VARIANCE;
    }

    @Override
    public AnnotationSet getAnnotations() {
        return this.annotations;
    }

    @Override
    public List resolveUpperBounds() {
        List bounds = ScopeUtils.upperBoundsOf(this.typeParameter, (TypeTable) this.typeContext.typeTable);
        // When there are no declared bounds, the result is a one-element list holding the
        // built-ins' default upper bound.
        if (bounds.isEmpty()) {
            return CollectionsKt.listOf(DescriptorLookup.builtInsOf(this).defaultUpperBound());
        }
        MenuAddBinding menuAddBinding = this.typeContext;
        // Each TypeData is converted in order, so each bound in the result sits at the same
        // position as its source in the data.
        ArrayList arrayList = new ArrayList(CollectionConversions.sizeOrDefault(bounds));
        Iterator it = bounds.iterator();
        while (it.hasNext()) {
            arrayList.add(((FactorPresenter) menuAddBinding.presenter).buildTypeRef((TypeData) it.next()));
        }
        return arrayList;
    }
}
