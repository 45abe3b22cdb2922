/*
 * Defers one of three computations until provide is called, using three untyped arguments whose
 * meaning depends on the switch index. Index 0 parses a byte stream, and 1 finds the generic form
 * of a Java supertype. Any other index builds a scoped value from a screen state, parameters and a
 * file reference.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class SwitchSupplier implements ValueProvider
{
    public final Object second;
    public final Object first;
    public final Object third;
    public final byte switchIndex;

    public SwitchSupplier(final Object first, final Object second, final Object third, byte switchIndex)
    {
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object provide()
    {
        final Object first = this.first;
        final Object second = this.second;
        final Object third = this.third;
        switch (switchIndex)
        {
            case 0:
                // The label given to the parser is read from the third argument's owner's bound
                // content when provide runs, not at construction.
                return ((MessageParser)first).parse((ByteArrayInputStream)second, (LabelView)((FragRepForFactBinding)((ParserContext)third).owner.content).toDateLabel);
            case 1:
            {
                final TypeResult typeResult = (TypeResult)first;
                final Class<?> superType = (Class<?>)second;
                final Class<?> javaClass;
                javaClass = typeResult.javaClass;
                if (nm2.b(javaClass.getSuperclass(), superType))
                {
                    Type resultType = javaClass.getGenericSuperclass();
                    return resultType;
                }
                else
                {
                    Class<?>[] arrr = javaClass.getInterfaces();
                    // getInterfaces and getGenericInterfaces list interfaces in the same
                    // declaration order, so the index found among the raw classes selects the
                    // matching generic type.
                    int i = mm.T(superType, arrr);
                    if (i >= 0)
                    {
                        Type arg = javaClass.getGenericInterfaces()[i];
                        return arg;
                    }
                }
                // Reached when neither the superclass nor any direct interface matched; if this
                // call returns, provide returns null.
                bo0.f(
                        "No superclass of ",
                        typeResult,
                        " in Java reflection for ",
                        (ReflectionTarget)third);
                return null;
            }
            default:
                ScreenState transaction = (ScreenState)first;
                ScopeParams params = (ScopeParams)second;
                FileRef fileRef = (FileRef)third;
                // The factory comes from the host's bar chart binding, and the builder keeps all
                // three arguments.
                ScopeFactory scopeFactory = (ScopeFactory)((RepChekBarChartBinding)transaction.host.binding).factory;
                ScopeBuilder builder = new ScopeBuilder(transaction, params, fileRef);
                return new ScopedValue(scopeFactory, builder);
        }
    }
}
