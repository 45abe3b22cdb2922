package unnamed;

/**
 * The printer connection's key that the view-model component hands to PrinterConnector (which names it
 * PrinterConfig) and AppContext; the thermal printer's work reads nothing from it.
 */
public final class ActionHelper {
}
