/*
 * Every context operation (fold, minusKey, get, plus) passes this element to a BluetoothHelper
 * method or to the operation itself; the two switch branches in each do the same thing. Two shared
 * instances, ZERO and ONE, exist for the common modes. Because equals is not overridden, keys
 * compare by identity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

/**
 * Context element that also acts as a key; the mode only decides which key getKey returns.
 */
public final class ModeKey implements Mode, ModeKey2 {
    /**
     * Each mode-0 instance, shared or newly made, reports ZERO as its key, so all of them match
     * the same lookup.
     */
    public static final ModeKey ZERO = new ModeKey((byte)0);
    /**
     * ONE is its own key, as is every other non-zero instance.
     */
    public static final ModeKey ONE = new ModeKey((byte)1);
    public final byte mode;

    public ModeKey(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        switch (this.mode) {
            case 0:
                initial = operation.invoke(initial, this);
                return initial;
            default:
                initial = operation.invoke(initial, this);
                return initial;
        }
    }

    @Override
    public final CoroutineContext minusKey(ModeKey2 key) {
        CoroutineContext context;
        switch (this.mode) {
            case 0:
                context = BluetoothHelper.minusElementKey(this, key);
                return context;
            default:
                context = BluetoothHelper.minusElementKey(this, key);
                return context;
        }
    }

    @Override
    public final Mode get(ModeKey2 key) {
        Mode element;
        switch (this.mode) {
            case 0:
                element = BluetoothHelper.getElement(this, key);
                return element;
            default:
                element = BluetoothHelper.getElement(this, key);
                return element;
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.mode) {
            case 0:
                context = BluetoothHelper.plusContext(this, context);
                return context;
            default:
                context = BluetoothHelper.plusContext(this, context);
                return context;
        }
    }

    @Override
    public final ModeKey2 getKey() {
        ModeKey key;
        // Example: new ModeKey((byte)0).getKey() is ZERO, while new ModeKey((byte)5).getKey() is
        // that new object, so two separately made mode-5 instances have different keys.
        switch (this.mode) {
            case 0:
                key = ZERO;
                break;
            default:
                key = this;
        }

        return key;
    }
}
