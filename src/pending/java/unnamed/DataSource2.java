/*
 * Extends ValueProvider with access to a Payload object.
 */
package unnamed;

public interface DataSource2 extends ValueProvider {
    public abstract Payload getPayload();
}
