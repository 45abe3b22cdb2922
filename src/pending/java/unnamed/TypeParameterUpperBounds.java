/*
 * Builds a type-parameter descriptor from a reflected Java type variable and works out its upper
 * bounds. The constructor takes the name from the variable itself and fixes the variance as
 * invariant. computeUpperBounds reads the reflected bounds, drops a lone Object bound and converts
 * each remaining bound through the context's helper. substituteUpperBounds then passes each given
 * type through the module's bounds processor. Both methods reach shared module state through the
 * context's target, cast to ModuleDescriptorHolder.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TypeParameterUpperBounds extends TypeParameterBase {
    public final FactorRepository context;
    public final TypeVariableWrapper javaType;

    public TypeParameterUpperBounds(FactorRepository factorRepository, TypeVariableWrapper typeParameter, int index, Descriptor containingDeclaration) {
        // The annotation source and the scope factory both come from the same factorRepository
        // that is kept as context.
        super(index, new AnnotationIterable(factorRepository, typeParameter, false), containingDeclaration, ((ScopeFactory) ((ModuleDescriptorHolder) factorRepository.target).scopes), Encoding.of(typeParameter.typeVariable.getName()), Variance.INVARIANT, false);
        this.context = factorRepository;
        this.javaType = typeParameter;
    }

    @Override
    public final List substituteUpperBounds(List types) {
        FactorRepository c = this.context;
        u24 processor = (u24) ((ModuleDescriptorHolder) c.target).boundsProcessor;
        // Exactly one element is added per input type, so the result keeps the input's size and
        // order.
        ArrayList list = new ArrayList(CollectionUtils2.sizeOf(types));
        Iterator it = types.iterator();
        while (it.hasNext()) {
            x03 kotlinType = (x03) it.next();
            x03 substitute;
            // Types that pass the FunctionFilter.DEFAULT match skip the processor and are kept as
            // they are.
            if (ResultFactory.matches(kotlinType, FunctionFilter.DEFAULT, null)) {
                substitute = kotlinType;
            } else {
                substitute = processor.d(new BoundsAttributes(this, false, c, zg.TYPE_PARAMETER_BOUNDS, false), kotlinType, EmptyLists.EMPTY, null, false);
                // A null result from the processor falls back to the original type, so no element
                // is lost.
                if (substitute == null) {
                    substitute = kotlinType;
                }
            }
            list.add(substitute);
        }
        return list;
    }

    @Override
    public final List computeUpperBounds() {
        List<JavaTypeWrapper> list;
        // Reflection reports an undeclared bound as Object.
        Type[] bounds = this.javaType.typeVariable.getBounds();
        ArrayList arrayList = new ArrayList(bounds.length);
        for (Type type : bounds) {
            arrayList.add(new JavaTypeWrapper(type));
        }
        JavaTypeWrapper javaTypeWrapper = (JavaTypeWrapper) CollectionsHelper.firstOrNull((List) arrayList);
        // If the only bound is Object, it is dropped and treated as none.
        if (arrayList.size() == 1 && nm2.b(javaTypeWrapper != null ? javaTypeWrapper.type : null, Object.class)) {
            list = EmptyLists.EMPTY;
        } else {
            // For example, <T extends Number & Comparable> gives two bounds, and both are kept in
            // declaration order.
            list = arrayList;
        }
        if (list.isEmpty()) {
            // With no usable bounds, a single bound built from builtIns.e() and builtIns.p() is
            // returned.
            return ub2.w(bm4.p(((ModuleData) ((ModuleDescriptorHolder) this.context.target).moduleData).builtIns.e(), ((ModuleData) ((ModuleDescriptorHolder) this.context.target).moduleData).builtIns.p()));
        }
        FactorRepository c = this.context;
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOf(list));
        for (JavaTypeWrapper javaTypeWrapper2 : list) {
            // Each remaining bound is converted in order with Mode.COMMON attributes tied to this
            // parameter.
            arrayList2.add(((DataHelper) c.extra).typeToKotlin(javaTypeWrapper2, nm2.R(Mode.COMMON, false, this, 3)));
        }
        return arrayList2;
    }
}
