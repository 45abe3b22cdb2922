package unnamed;

/** A purchase as the store reports it: the item bought, its purchase token and its order code. */
public final class ItemInfo {
    public final String itemId;
    public final String token;
    public final String code;

    public ItemInfo(String itemId, String token, String code) {
        this.itemId = itemId;
        this.token = token;
        this.code = code;
    }

    /** When the purchase was made (milliseconds), as the store reports it; 0 when not known. */
    public long purchaseTime;

    public long getDateTime() {
        return purchaseTime;
    }

    /** The purchase token, as the subscription check names it (SearchSyncJob). */
    public String getPurchaseKey() {
        return token;
    }
}
