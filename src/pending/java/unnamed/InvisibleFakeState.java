/*
 * A named flag constant called invisible_fake, created once with false as its second argument.
 */
package unnamed;

public final class InvisibleFakeState extends NamedFlag {
    public static final InvisibleFakeState INVISIBLE_FAKE = new InvisibleFakeState("invisible_fake", false);

    public InvisibleFakeState(String str, boolean z) {
        super(str, z);
    }
}
