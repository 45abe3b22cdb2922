/*
 * Declares a decoder that reports a Class and turns a byte array into an Object.
 */
package unnamed;

public interface ValueDecoder {

    Class getValueType();

    Object decode(byte[] bytes);

}
