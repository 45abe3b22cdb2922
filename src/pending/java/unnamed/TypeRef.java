/*
 * Describes a type reference by variance, classifier, arguments, prev and next links, owner and
 * members. The constructor fills members with one new ValueListHolder per item from
 * TypeParameters.getTypeParameters(), casting each item to TypeParameterImpl. equals needs the
 * exact class and compares all seven fields, while hashCode mixes only three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TypeRef {
    public TypeOwner owner;
    public TypeRef prev;
    public int variance;
    public final ArrayList members;
    public final ArrayList arguments = new ArrayList(0);
    public TypeRef next;
    public wb2 classifier;

    public TypeRef(int i) {
        this.variance = i;
        Iterable typeParameters = TypeParameters.getTypeParameters();
        ArrayList arrayList = new ArrayList(yh0.b0(typeParameters));
        Iterator it = typeParameters.iterator();
        while (it.hasNext()) {
            ((TypeParameterImpl) ((TypeParameter) it.next())).getClass();
            arrayList.add(new ValueListHolder());
        }
        this.members = arrayList;
    }

    /**
     * Reading classifier before it is assigned reaches nm2.Q and throw null, so equals and
     * hashCode need it set first.
     */
    public final wb2 getClassifier() {
        wb2 classifier = this.classifier;
        if (classifier != null) {
            return classifier;
        }
        nm2.Q("classifier");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!TypeRef.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        TypeRef typeRef = (TypeRef) obj;
        return this.variance == typeRef.variance && getClassifier().equals(typeRef.getClassifier()) && nm2.b(this.arguments, typeRef.arguments) && nm2.b(this.next, typeRef.next) && nm2.b(this.prev, typeRef.prev) && nm2.b(this.owner, typeRef.owner) && nm2.b(this.members, typeRef.members);
    }

    @Override
    public final int hashCode() {
        // With variance 2, classifier hash 5 and arguments hash 7, the result is 7 + (5 + 62) * 31
        // = 2084.
        return this.arguments.hashCode() + ((getClassifier().hashCode() + (this.variance * 31)) * 31);
    }
}
