package unnamed;

import java.util.Collections;

public abstract class ServiceFactory
{
    public static final i74 DEFAULT_FACTORY;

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
            // Instantiated reflectively; any failure or a non-i74 result falls back to a plain
            // i74.
            result = (i74)FullReflectionFactory.class.newInstance();
        }
        catch (ClassCastException | ClassNotFoundException | InstantiationException |IllegalAccessException skipped) {}

        DEFAULT_FACTORY = result != null ? result : new i74();
    }

    public static TypeHandle create(Class implementation, TypeArgument type)
    {
        i74 factory = DEFAULT_FACTORY;
        // The single type argument is passed as a one-element list.
        return factory.j(factory.b(implementation), Collections.singletonList(type), false);
    }
}
