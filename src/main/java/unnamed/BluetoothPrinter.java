package unnamed;

import android.bluetooth.BluetoothDevice;

/** A printer reached over Bluetooth. */
public final class BluetoothPrinter extends Printer {
    public final BluetoothDevice device;

    public BluetoothPrinter(BluetoothDevice device) {
        this.device = device;
    }
}
