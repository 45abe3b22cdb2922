/*
 * Drives one Bluetooth printer through the Printer calls. connect opens an RFCOMM socket to the
 * device and keeps its output stream. write and flush go through that stream, and disconnect drops
 * it and closes the socket. connect must come first, since write throws while no stream is held.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/** A printer reached over Bluetooth, through an RFCOMM socket on the serial port profile. */
public final class BluetoothPrinter extends Printer {
    /** The serial port profile's service id, which Bluetooth receipt printers offer. */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final BluetoothDevice device;
    private BluetoothSocket socket;
    private OutputStream output;

    public BluetoothPrinter(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public void connect() throws IOException {
        if (isConnected()) return;
        // The socket is kept only once its connect succeeds. On failure it is closed and the error
        // rethrown, so both fields stay null and a later connect starts afresh.
        BluetoothSocket opened = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
        try {
            opened.connect();
        } catch (IOException e) {
            opened.close();
            throw e;
        }
        socket = opened;
        output = opened.getOutputStream();
    }

    @Override
    public boolean isConnected() {
        return socket != null && socket.isConnected();
    }

    @Override
    public void write(byte[] data) throws IOException {
        if (output == null) throw new IOException("Bluetooth printer is not connected");
        output.write(data);
    }

    @Override
    public void flush() throws IOException {
        if (output != null) output.flush();
    }

    @Override
    public void disconnect() throws IOException {
        // The fields are cleared before close, so the printer reads as disconnected even if close
        // throws.
        BluetoothSocket opened = socket;
        socket = null;
        output = null;
        if (opened != null) opened.close();
    }
}
