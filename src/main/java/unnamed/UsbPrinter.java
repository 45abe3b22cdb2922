package unnamed;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/** A printer attached over USB, with the USB service that reaches it. */
public final class UsbPrinter extends Printer {
    public final UsbManager usbManager;
    public final UsbDevice device;

    public UsbPrinter(UsbManager usbManager, UsbDevice device) {
        this.usbManager = usbManager;
        this.device = device;
    }
}
