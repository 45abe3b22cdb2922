/*
 * Supplies a value drawn from session.c.m, chosen by the variant byte. Variant 0 builds a list
 * holding a fixed warning about Kotlin compiler support and returns ut1.j when that list is empty,
 * otherwise the list wrapped in ih. Any other variant returns c.m.e() directly.
 */
package unnamed;

import java.util.List;

public final class WarningsProvider implements s72 {
    public final byte variant;
    public final at2 owner;

    public WarningsProvider(at2 session, byte b) {
        this.variant = b;
        this.owner = session;
    }

    @Override // unnamed.s72
    public final Object e() {
        byte b = this.variant;
        at2 session = this.owner;
        switch (b) {
            case 0: {
                List list = ub2.w(dh.a(session.c.m, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                return list.isEmpty() ? ut1.j : new ih(list, (byte) 0);
            }
            default:
                return session.c.m.e();
        }
    }
}
