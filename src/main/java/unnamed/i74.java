/*
 * Extends Kotlin's ReflectionFactory so that every class-to-KClass method here forwards to the
 * inherited getOrCreateKotlinClass, and j forwards to the inherited typeOf. No state is kept, so
 * repeated calls for one class all go through the same inherited lookup.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** Kotlin's ReflectionFactory under the shrunk name: each name the code gives getOrCreateKotlinClass, and typeOf. */
public class i74 extends ReflectionFactory {
    /**
     * These eleven methods have identical bodies, so a change to how a KClass is obtained must be
     * made in each of them.
     */
    public KClass b(Class c) { return getOrCreateKotlinClass(c); }
    public KClass classOf(Class c) { return getOrCreateKotlinClass(c); }
    public KClass classReference(Class c) { return getOrCreateKotlinClass(c); }
    public KClass create(Class c) { return getOrCreateKotlinClass(c); }
    public KClass forClass(Class c) { return getOrCreateKotlinClass(c); }
    public KClass getClassKey(Class c) { return getOrCreateKotlinClass(c); }
    public KClass getKClass(Class c) { return getOrCreateKotlinClass(c); }
    public KClass getKotlinClass(Class c) { return getOrCreateKotlinClass(c); }
    public KClass kotlinClass(Class c) { return getOrCreateKotlinClass(c); }
    public KClass kotlinClassOf(Class c) { return getOrCreateKotlinClass(c); }
    public KClass resolve(Class c) { return getOrCreateKotlinClass(c); }

    /**
     * Passes the classifier, the argument projections and the nullability to typeOf unchanged.
     */
    public KType j(KClassifier classifier, List<KTypeProjection> arguments, boolean nullable) {
        return typeOf(classifier, arguments, nullable);
    }
}
