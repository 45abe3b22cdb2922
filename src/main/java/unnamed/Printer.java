package unnamed;

/** A thermal printer that a print job can reach (a paired Bluetooth device or a USB device). */
public abstract class Printer {
}
