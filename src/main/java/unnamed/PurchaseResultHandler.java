package unnamed;

import kotlin.jvm.functions.Function2;

/** What a finished purchase hands on (PurchaseTask's purchase flow, through PurchaseCallback): the purchase and the wait before it is checked. */
public interface PurchaseResultHandler extends Function2<Object, Object, Object> {
}
