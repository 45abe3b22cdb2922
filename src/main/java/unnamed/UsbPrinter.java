/*
 * Drives a USB-attached printer through Android's USB host API. connect picks an interface with a
 * bulk OUT endpoint, opens the device and claims that interface. It keeps the connection,
 * interface and endpoint in fields that write and disconnect share. write throws until a connect
 * has succeeded, and disconnect clears the fields so connect can run again.
 */
package unnamed;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;

/** A printer attached over USB, with the USB service that reaches it; print data goes out on its bulk OUT endpoint. */
public final class UsbPrinter extends Printer {
    /** The most bytes one bulk transfer sends, and how long it may take. */
    private static final int CHUNK = 16384, TIMEOUT_MS = 10000;

    public final UsbManager usbManager;
    public final UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint endpoint;

    public UsbPrinter(UsbManager usbManager, UsbDevice device) {
        this.usbManager = usbManager;
        this.device = device;
    }

    /** Claims the printer-class interface (else the first one) that has a bulk OUT endpoint. */
    @Override
    public void connect() throws IOException {
        // A non-null connection is the connected state, so a second connect keeps the existing
        // claim instead of opening the device again.
        if (isConnected()) return;
        UsbInterface chosen = null;
        UsbEndpoint out = null;
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface candidate = device.getInterface(i);
            UsbEndpoint bulkOut = bulkOut(candidate);
            if (bulkOut == null) continue;
            // For example, interfaces [vendor, printer] end on the printer one, while [vendor,
            // vendor] keep the first vendor interface.
            if (chosen == null || candidate.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                chosen = candidate;
                out = bulkOut;
                if (candidate.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) break;
            }
        }
        if (chosen == null) throw new IOException("USB printer has no bulk OUT endpoint");
        UsbDeviceConnection opened = usbManager.openDevice(device);
        if (opened == null) throw new IOException("USB printer could not be opened");
        // On a refused claim the opened connection is closed first, so the device is not left
        // open.
        if (!opened.claimInterface(chosen, true)) {
            opened.close();
            throw new IOException("USB printer interface could not be claimed");
        }
        // The fields are set only after every step has succeeded, so a failed connect leaves the
        // printer disconnected.
        connection = opened;
        usbInterface = chosen;
        endpoint = out;
    }

    private static UsbEndpoint bulkOut(UsbInterface usbInterface) {
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint candidate = usbInterface.getEndpoint(i);
            if (candidate.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && candidate.getDirection() == UsbConstants.USB_DIR_OUT) {
                return candidate;
            }
        }
        return null;
    }

    @Override
    public boolean isConnected() {
        return connection != null;
    }

    @Override
    public void write(byte[] data) throws IOException {
        if (connection == null) throw new IOException("USB printer is not connected");
        // For example, 40000 bytes go out as 16384, 16384 and 7232, and an empty array sends
        // nothing.
        for (int offset = 0; offset < data.length; offset += CHUNK) {
            int length = Math.min(CHUNK, data.length - offset);
            // bulkTransfer returns a negative count on error or timeout, and the first failure
            // stops the remaining slices.
            if (connection.bulkTransfer(endpoint, data, offset, length, TIMEOUT_MS) < 0) {
                throw new IOException("USB transfer to the printer failed");
            }
        }
    }

    @Override
    public void disconnect() {
        // The connection is cleared first, so a second disconnect returns at once.
        UsbDeviceConnection opened = connection;
        connection = null;
        if (opened == null) return;
        if (usbInterface != null) opened.releaseInterface(usbInterface);
        opened.close();
        usbInterface = null;
        endpoint = null;
    }
}
