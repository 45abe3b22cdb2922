/*
 * A name and descriptor pair, both non-null, with value equality over the two fields and a
 * signature string formed by joining them.
 */
package unnamed;

public final class JvmMethodSignature extends ChannelFactory {
    public final String name;
    public final String descriptor;

    public JvmMethodSignature(String name, String descriptor) {
        super((byte) 11);
        // Fails fast with NullPointerException on a null name or descriptor.
        name.getClass();
        descriptor.getClass();
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public String toSignatureString() {
        // No separator is added: "foo" with "(I)V" gives "foo(I)V".
        return this.name + this.descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JvmMethodSignature)) {
            return false;
        }
        JvmMethodSignature jvmMethodSignature = (JvmMethodSignature) obj;
        if (!KotlinUtils.areEqual(this.name, jvmMethodSignature.name)) {
            return false;
        }
        return KotlinUtils.areEqual(this.descriptor, jvmMethodSignature.descriptor);
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null by construction, so no null guard is needed here.
        return (this.name.hashCode() * 31) + this.descriptor.hashCode();
    }
}
