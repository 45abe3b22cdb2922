/*
 * Holds one shared factory, chosen once when the class loads. It tries to create the Kotlin
 * full-reflection implementation by class name and falls back to a new i74 when that class is
 * missing or cannot be created or cast. All three static fields refer to that same object.
 */
package unnamed;

import java.util.Collections;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public abstract class ServiceFactory
{
    public static final i74 DEFAULT_FACTORY;
    public static final i74 factory;
    public static final i74 instance;

    static
    {
        i74 result = null;
        try
        {
            // keeps ClassNotFoundException a checked exception of this block
            if (false)
            {
                throw (ClassNotFoundException)null;
            }
            result = (i74)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassCastException | ClassNotFoundException | InstantiationException |IllegalAccessException skipped) {}

        DEFAULT_FACTORY = result != null ? result : new i74();
        factory = DEFAULT_FACTORY;
        instance = DEFAULT_FACTORY;
    }

    public static KType create(Class implementation, KTypeProjection type)
    {
        i74 factory = DEFAULT_FACTORY;
        return factory.j(factory.b(implementation), Collections.singletonList(type), false);
    }
}
