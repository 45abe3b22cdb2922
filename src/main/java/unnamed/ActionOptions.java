package unnamed;

/** Which menu a tapped row offers: kind 9 is a received proforma's menu (save, make an invoice, delete). */
public final class ActionOptions {
    public final byte kind;

    public ActionOptions(byte kind) {
        this.kind = kind;
    }
}
