/*
 * Handles a click in one of two contexts, fixed by the constructor that ran: one of activity and
 * thermal is set, the other null. On the PDF screen it reuses the activity's own click handling
 * for the settings icon. On the thermal screen it checks in order the USB box, Bluetooth
 * permissions, the adapter and then the paired devices, stopping at the first step that settles
 * the outcome. A printer that is found is stored in thermal.thermalDevice and its name is shown in
 * the select-printer text.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.lorvanex.R;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.other.AcThermal;

/**
 * The invoice PDF screen's "edit theme" text: opens the print layout settings, as its settings icon does.
 * On the thermal screen: the "select printer" text picks the printer to print on (the first USB printer
 * when the USB box is checked, else the first paired Bluetooth printer; Bluetooth permissions are asked
 * for first when missing).
 */
public final class ThemeClickListener implements View.OnClickListener {
    public final PdfFactorActivity activity;
    public final AcThermal thermal;

    public ThemeClickListener(PdfFactorActivity activity) {
        this.activity = activity;
        this.thermal = null;
    }

    public ThemeClickListener(AcThermal thermal) {
        this.activity = null;
        this.thermal = thermal;
    }

    @Override
    public void onClick(View view) {
        // A null thermal means the PDF-screen constructor was used.
        if (thermal == null) {
            activity.onClick(activity.binding.settingsImage);
            return;
        }
        Context2 binding = thermal.binding;
        TextView printerText = (TextView) binding.tvSelectThermal;
        if (((MaterialCheckBox) binding.chekUsb).isChecked()) {
            // The USB lookup reports through the callback: null when no device was found,
            // otherwise a UsbPrinter. The callback returns Unit to satisfy the Kotlin function
            // type.
            thermal.getBlueViewModel().getScope().requestUsbDevice(new ActionHandler() {
                @Override
                public Object invoke(Object value) {
                    if (value == null) {
                        Toast.makeText(thermal, R.string.msg_printer_not_found, Toast.LENGTH_SHORT).show();
                    } else {
                        UsbPrinter printer = (UsbPrinter) value;
                        thermal.thermalDevice = printer;
                        printerText.setText(printer.device.getDeviceName());
                    }
                    return kotlin.Unit.INSTANCE;
                }
            });
            // Returning here keeps the Bluetooth path from running while the USB box is checked.
            return;
        }
        if (!thermal.thermalPrinter.hasBluetoothPermissions()) {
            // From API 31, Android uses the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN
            // permissions. Older versions use the legacy pair plus fine location, which is needed
            // for discovery.
            String[] permissions = Build.VERSION.SDK_INT >= 31
                    ? new String[]{"android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN"}
                    : new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN", "android.permission.ACCESS_FINE_LOCATION"};
            // The click ends after the request is launched, so the user has to tap again once the
            // permissions are granted.
            thermal.permissionLauncher.launch(permissions);
            return;
        }
        BluetoothManager manager = (BluetoothManager) thermal.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // A missing Bluetooth service or adapter is reported the same way as Bluetooth being
        // switched off.
        if (adapter == null || !adapter.isEnabled()) {
            Toast.makeText(thermal, R.string.blue_is_off, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                BluetoothClass deviceClass = device.getBluetoothClass();
                // Only the first bonded device whose major class is imaging is taken. Devices
                // reporting no class are skipped.
                if (deviceClass != null && deviceClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    thermal.thermalDevice = new BluetoothPrinter(device);
                    printerText.setText(device.getName());
                    return;
                }
            }
        } catch (SecurityException e) {
            // Reading bonded devices and their names can throw SecurityException when a Bluetooth
            // permission is missing at the moment of the call.
            Toast.makeText(thermal, R.string.baray_ejrae_in_bakhsh_need_permit_blue, Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only when no bonded device matched the imaging class.
        Toast.makeText(thermal, R.string.printer_blue_yaft_nashod, Toast.LENGTH_SHORT).show();
    }
}
