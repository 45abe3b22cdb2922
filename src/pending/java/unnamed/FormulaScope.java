/*
 * Provides a member scope for the ScopeOwner it was built for, adding members supplied by
 * ScopeContributor objects to the functions, properties and aliases taken from a ScopeSpec. The
 * constructor assembles a MenuAddBinding context from the spec's type and requirement tables and
 * passes it, with the spec's lists, to MemberScopeBase. Whole-scope collection and the name check
 * consult the contributors held in the binding's kharidRadio, keyed by the owner's qualified name
 * cached at construction. Single-name lookups are first passed to ub2.I with the binding's
 * barKharidRadio.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FormulaScope extends MemberScopeBase {
    public final QualifiedName cache;
    public final String name;
    public final ScopeOwner workbook;
    public final ScopeSpec sheetSpec;

    public FormulaScope(ScopeOwner workbook, ScopeSpec sheetSpec, StringTable descriptor, VersionInfo context, SourceInfo registry, FragRepForFactBinding binding, String name, Supplier3 type) {
        // The getClass() calls act as null checks; workbook and registry are not checked, and
        // workbook is dereferenced only at the end of the constructor.
        sheetSpec.getClass();
        descriptor.getClass();
        context.getClass();
        binding.getClass();
        // requireNonNull makes a missing type table fail at once with NullPointerException.
        TypeTable typeTable = new TypeTable(Objects.requireNonNull(sheetSpec.typeTable));
        ItemHolder x = ObjectUtils.create(sheetSpec.requirementTable);
        MenuAddBinding menuAddBinding = new MenuAddBinding(binding, descriptor, workbook, typeTable, x, context, registry, null, EmptyLists.INSTANCE);
        super(menuAddBinding, sheetSpec.functionList, sheetSpec.propertyList, sheetSpec.aliasList, type);
        this.workbook = workbook;
        this.sheetSpec = sheetSpec;
        this.name = name;
        // workbook must be a ScopeOwnerImpl, or this cast throws ClassCastException after the base
        // constructor has already run.
        this.cache = ((ScopeOwnerImpl) workbook).qualifiedName;
    }

    @Override // unnamed.MemberScopeBase
    public final ClassifierResult analyzeScope(Encoding name, LocationFilter location) {
        name.getClass();
        location.getClass();
        // The binding's barKharidRadio, the location, the owner and the name go to ub2.I before
        // the base lookup result is returned.
        ub2.I((LookupRecorder) ((FragRepForFactBinding) scopeContext.source).barKharidRadio, location, this.workbook, name);
        return super.analyzeScope(name, location);
    }

    @Override // unnamed.MemberScopeBase
    public final Collection collectAll(DescriptorKindFilter z, ActionHandler t) {
        z.getClass();
        List list = collectMembers(z, t);
        Iterable iterable = (Iterable) ((FragRepForFactBinding) scopeContext.source).kharidRadio;
        ArrayList arrayList = new ArrayList();
        for (ScopeContributor contributor : (Iterable<ScopeContributor>) iterable) {
            // Each contributor's members for the cached owner name are gathered in contributor
            // order, and xh0.y0 then combines them with the base list.
            CollectionUtils.addAll(arrayList, contributor.contributedFor(this.cache));
        }
        return xh0.y0(list, arrayList);
    }

    @Override // unnamed.MemberScopeBase
    public final ClassLookupKey createContext(Encoding name) {
        name.getClass();
        return new ClassLookupKey(this.cache, name);
    }

    @Override // unnamed.MemberScopeBase
    public final boolean isFiltered(Encoding name) {
        name.getClass();
        // Base member names are checked first; contributors are asked only about names the base
        // scope lacks, and the first one that can contribute ends the loop.
        if (memberNames().contains(name)) {
            return true;
        }
        Iterable iterable = (Iterable) ((FragRepForFactBinding) scopeContext.source).kharidRadio;
        // An empty Collection answers false without creating an iterator, while other iterables
        // are walked. For example, with no base match and contributors A and B where only B
        // answers true, the result is true after both are asked.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((ScopeContributor) it.next()).canContribute(this.cache, name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
