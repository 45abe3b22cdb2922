/*
 * Callback interface that receives one primitive int value per call.
 */
package unnamed;

public interface IntAcceptor {
    void accept(int value);
}
