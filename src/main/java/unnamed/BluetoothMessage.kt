package unnamed

/** The outcome of a thermal print over Bluetooth or USB, as the print jobs report it. */
enum class BluetoothMessage {
    BlueSuccess,
    BlueIsOff,
    BlueIsNotPermission,
    BluePrinterError,
    BlueIsBusy,
    ThreadError,
    BlueConnectIsNotRight,
    BlueErr,
    BluePrintNotFound,
    UsbIsNotPermission,
    UsbPrintNotFound
}
