package unnamed;

/** The tests' own call on the billing stand-in: only test code sets the store to answer a purchase. */
public final class StoreAnswer {
    private StoreAnswer() {
    }

    /** The store answers the next purchase flow with a purchase of [sku], made now. */
    public static void answerPurchase(String sku) {
        ItemInfo purchase = new ItemInfo(sku, "token-" + System.nanoTime(), "order-" + System.nanoTime());
        purchase.purchaseTime = System.currentTimeMillis();
        BillingHelper.answered = purchase;
    }
}
