package unnamed;

/** The store the app is sold through; code tells the message server which store's build asks. */
public enum MarketType {
    MyKet(1);

    public final int code;

    MarketType(int code) {
        this.code = code;
    }
}
