package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

/**
 * Receives the answer to a USB printer permission request once: the printer when it was granted,
 * null when it was refused.
 */
public final class UsbPermissionReceiver extends BroadcastReceiver {
    public final ActionHandler callback;
    public final UsbPrinter printer;

    public UsbPermissionReceiver(ActionHandler callback, UsbPrinter printer) {
        this.callback = callback;
        this.printer = printer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!"com.lorvanex.USB_PERMISSION".equals(intent.getAction())) {
            return;
        }
        context.unregisterReceiver(this);
        boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
        callback.onResult(granted ? printer : null);
    }
}
