/*
 * Presents a reflective TypeVariable as an annotation owner and a type parameter model.
 * Annotations come from the variable's declared annotations through RowFactory. Equality, hash and
 * text all derive from the wrapped variable, so two wrappers of the same variable are equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.TypeVariable;
import java.util.Collection;

public final class TypeVariableWrapper extends Constants implements AnnotationOwner, TypeParameterModel {
    public final TypeVariable typeVariable;

    public TypeVariableWrapper(TypeVariable typeVariable) {
        this.typeVariable = typeVariable;
    }

    @Override
    public ModuleContext findAnnotation(QualifiedName fqName) {
        Annotation[] declaredAnnotations;
        TypeVariable variable = this.typeVariable;
        AnnotatedElement annotatedElement = variable instanceof AnnotatedElement ? (AnnotatedElement) variable : null;
        // Without an AnnotatedElement or an annotations array there is nothing to search, and the
        // result is null.
        if (annotatedElement != null && (declaredAnnotations = annotatedElement.getDeclaredAnnotations()) != null) {
            return RowFactory.findAnnotation(declaredAnnotations, fqName);
        }
        return null;
    }

    @Override
    public Collection getAnnotations() {
        Annotation[] declaredAnnotations;
        TypeVariable variable = this.typeVariable;
        AnnotatedElement annotatedElement = variable instanceof AnnotatedElement ? (AnnotatedElement) variable : null;
        // The same missing cases give EmptyLists.EMPTY rather than null.
        return (annotatedElement == null || (declaredAnnotations = annotatedElement.getDeclaredAnnotations()) == null) ? EmptyLists.EMPTY : RowFactory.toAnnotations(declaredAnnotations);
    }

    public boolean equals(Object other) {
        return (other instanceof TypeVariableWrapper) && Checks.areEqual(this.typeVariable, ((TypeVariableWrapper) other).typeVariable);
    }

    /**
     * Hashes the wrapped variable, the same value that equals compares, so equal wrappers have
     * equal hashes.
     */
    public int hashCode() {
        return this.typeVariable.hashCode();
    }

    public String toString() {
        return TypeVariableWrapper.class.getName() + ": " + this.typeVariable;
    }
}
