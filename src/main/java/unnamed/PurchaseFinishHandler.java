package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs when a purchase flow has ended (PurchaseTask, through PurchaseCallback), bought or not. */
public interface PurchaseFinishHandler extends Function0<Object> {
}
