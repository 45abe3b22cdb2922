/*
 * Looks up the Kotlin class object for a Java class. One shared instance, reachable as factory or
 * as DEFAULT_FACTORY, offers five lookup names, and each of them ends in getOrCreateKotlinClass,
 * which passes the class to Kotlin's own reflection factory.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Kotlin's reflection factory (kotlin.jvm.internal.Reflection): the KClass of a Java class, under the names the screens call. */
public final class Reflection {
    public static final Reflection factory = new Reflection();
    public static final Reflection DEFAULT_FACTORY = factory;

    private Reflection() {
    }

    /**
     * The unchecked cast only narrows the wildcard type that Kotlin's factory returns to the
     * caller's type parameter.
     */
    @SuppressWarnings("unchecked")
    public <T> KClass<T> getOrCreateKotlinClass(Class<T> javaClass) {
        return (KClass<T>) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public <T> KClass<T> kotlinClass(Class<T> javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public <T> KClass<T> kotlinClassOf(Class<T> javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public <T> KClass<T> viewModelClass(Class<T> javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }

    public <T> KClass<T> resolve(Class<T> javaClass) {
        return getOrCreateKotlinClass(javaClass);
    }
}
