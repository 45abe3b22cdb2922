/*
 * Abstract base that passes its type context and descriptor straight to ContextBase.
 */
package unnamed;

public abstract class BaseRequest extends ContextBase {
    public BaseRequest(ClassContext type, Descriptor descriptor) {
        super(type, descriptor);
    }
}
