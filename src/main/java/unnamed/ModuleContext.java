package unnamed;

import java.lang.annotation.Annotation;

/** A Java annotation as the reflection copy reads it (one found on a class, member or type variable). */
public final class ModuleContext {
    public final Annotation annotation;

    public ModuleContext(Annotation annotation) {
        this.annotation = annotation;
    }
}
