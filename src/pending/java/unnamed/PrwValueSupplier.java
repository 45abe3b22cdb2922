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
        // Kind 0 selects loadPrimary and 1 selects loadExtra. Every other value falls back to
        // loadCurrent.
        switch (kind) {
            case 0:
                return prw.loadPrimary();
            case 1:
                return prw.loadExtra();
            default:
                return prw.loadCurrent();
        }
    }
}
