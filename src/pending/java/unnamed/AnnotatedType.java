/*
 * Base for types that carry annotations and a nullable marker; nullable copies delegate to
 * makeNullable and the string form lists annotations, constructor, arguments and marker.
 */
package unnamed;

import java.util.Iterator;

public abstract class AnnotatedType extends TypeBase implements PlainType, MarkedType {
    public abstract AnnotatedType makeNullable(boolean z);

    @Override
    public TypeBase makeNullableCopy(boolean z) {
        return makeNullable(z);
    }

    public AnnotatedType withAttributes(ScopeInfo attributes) {
        attributes.getClass();
        return this;
    }

    /**
     * Produces strings such as "[A] List<String>?": each annotation bracketed and followed by a
     * space, the argument list only when non-empty, and "?" only if marked nullable.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = getAnnotations().iterator();
        while (it.hasNext()) {
            String rendered = AnnotationRendering.DEFAULT.render((AnnotationEntry) it.next(), null);
            sb.append("[").append(rendered).append("] ");
        }
        sb.append(getTypeConstructor());
        if (!getTypeArguments().isEmpty()) {
            CollectionUtils.joinTo(getTypeArguments(), sb, ", ", "<", ">", null, 112);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
