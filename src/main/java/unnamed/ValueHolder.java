/*
 * Pairs any value with the encoding given to the base class.
 */
package unnamed;

public final class ValueHolder extends EncodedItem
{
    public final Object value;

    public ValueHolder(Encoding encoding, Object value)
    {
        super(encoding);
        this.value = value;
    }
}
