package unnamed;

/** A reference to a property of one receiver (Kotlin's PropertyReference1Impl), as a delegated property's metadata. */
public class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
