package unnamed;

import com.lorvanex.uncat.AboutUsActivity;

/**
 * kind 0 returns getPrimary, 1 returns getSecondary, and every other value returns getDefault.
 */
public final class ObjectSupplierAdapter implements Supplier3 {
    public final byte kind;
    public final AboutUsActivity activity;

    public ObjectSupplierAdapter(AboutUsActivity aboutUsActivity, byte b) {
        this.kind = b;
        this.activity = aboutUsActivity;
    }

    @Override // unnamed.Supplier3
    public final Object get() {
        byte b = this.kind;
        AboutUsActivity aboutUsActivity = this.activity;
        switch (b) {
            case 0:
                return aboutUsActivity.getPrimary();
            case 1:
                return aboutUsActivity.getSecondary();
            default:
                return aboutUsActivity.getDefault();
        }
    }
}
