package unnamed;

import com.lorvanex.uncat.AboutUsActivity;

/**
 * The producers of the screen's view model: kind 0 gives the factory, 1 the store, and every other
 * value the creation extras.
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
                return aboutUsActivity.getDefaultViewModelProviderFactory();
            case 1:
                return aboutUsActivity.getViewModelStore();
            default:
                return aboutUsActivity.getDefaultViewModelCreationExtras();
        }
    }
}
