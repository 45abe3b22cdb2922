package unnamed;

import java.util.Collection;

/** Something annotated: its annotations, and the class an annotation value names. */
public interface AnnotationOwner {
    Object resolveClass(QualifiedName name);

    Collection getAnnotations();
}
