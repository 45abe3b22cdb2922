/*
 * Unchecked IllegalArgumentException subtype carrying a message and, optionally, the cause behind
 * it.
 */
package unnamed;

public final class InvalidValueException extends IllegalArgumentException
{

    public InvalidValueException( final String message )
    {
        super( message );
    }

    public InvalidValueException( final String message, final Throwable cause )
    {
        super( message, cause );
    }

}
