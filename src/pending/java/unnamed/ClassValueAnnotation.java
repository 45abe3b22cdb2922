/*
 * Represents an annotation owner identified only by a QualifiedName, which resolves no classes and
 * has no annotations. Equality and hashing both rest on classId, so two instances with the same id
 * act as the same key.
 */
package unnamed;

import java.util.Collection;

public final class ClassValueAnnotation extends Constants implements AnnotationOwner {
    public final QualifiedName classId;

    public ClassValueAnnotation(QualifiedName qualifiedName) {
        this.classId = qualifiedName;
    }

    @Override // unnamed.AnnotationOwner
    public final AnnotationElement resolveClass(QualifiedName qualifiedName) {
        // Every lookup returns null, whatever name is asked for.
        return null;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ClassValueAnnotation) && nm2.b(this.classId, ((ClassValueAnnotation) obj).classId);
    }

    @Override // unnamed.AnnotationOwner
    public final Collection getAnnotations() {
        return EmptyLists.INSTANCE;
    }

    public final int hashCode() {
        // A null classId makes hashCode throw NullPointerException.
        return this.classId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ClassValueAnnotation.class.getName());
        sb.append(": ");
        sb.append(this.classId);
        return sb.toString();
    }
}
