package unnamed;

import com.lorvanex.pic.PRW;

public final class PrwValueSupplier implements Supplier3 {
    public final byte kind;
    public final PRW owner;

    public PrwValueSupplier(PRW prw, byte b) {
        this.kind = b;
        this.owner = prw;
    }

    @Override
    public final Object supply() {
        byte kind = this.kind;
        PRW prw = this.owner;
        // Kind 0 gives the default factory and 1 the ViewModel store. Every other value gives
        // the default creation extras.
        switch (kind) {
            case 0:
                return prw.getDefaultViewModelProviderFactory();
            case 1:
                return prw.getViewModelStore();
            default:
                return prw.getDefaultViewModelCreationExtras();
        }
    }
}
