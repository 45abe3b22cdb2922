package unnamed;

import java.io.IOException;

/**
 * A thermal printer that a print job can reach (a paired Bluetooth device or a USB device), and the
 * connection the print job writes its ESC/POS bytes through: connect, write and flush, disconnect.
 */
public abstract class Printer {
    /** Opens the connection to the printer. */
    public abstract void connect() throws IOException;

    /** Whether the connection is open. */
    public abstract boolean isConnected();

    /** Sends the bytes to the printer. */
    public abstract void write(byte[] data) throws IOException;

    /** Pushes out what was written and is still buffered. */
    public void flush() throws IOException {
    }

    /** Closes the connection; nothing happens when none is open. */
    public abstract void disconnect() throws IOException;

    /** Waits [millis] milliseconds, so the printer can work off what it was sent (paper feed, cut). */
    public void pause(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
