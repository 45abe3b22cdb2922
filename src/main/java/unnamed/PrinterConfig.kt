package unnamed

/** PrinterConnector's name for the printer connection key (ActionHelper). */
typealias PrinterConfig = ActionHelper
