package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * A shrunk holder: a part built from one or two pieces (kind says which), the confirm action of a
 * dialog (kind 3: delete the product group the group menu was opened for), and the thermal
 * printers' image encoding.
 */
public final class AssetConfig implements Refreshable {
    public final Object first;
    public final Object second;
    public final byte kind;

    /** The DAO this holder was built over (first), as the proforma-to-invoice task reads it. */
    public Object getDao() {
        return first;
    }

    public AssetConfig(byte kind) {
        this(null, null, kind);
    }

    public AssetConfig(Object first) {
        this(first, null, (byte) 0);
    }

    public AssetConfig(Object first, Object second) {
        this(first, second, (byte) 1);
    }

    public AssetConfig(Object first, byte kind) {
        this(first, null, kind);
    }

    public AssetConfig(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void refresh() {
        if (kind == 3) {
            Fragment dialog = (Fragment) first;
            new ViewModelProvider(dialog).get(StatusViewModel.class).delGrpMsg(dialog.requireArguments().getLong("id_obj"));
        }
    }

    /**
     * Kind 1 (the resources and the price settings, PaymentRepository in second): the discount an
     * invoice was just given becomes the default of the next one (the keys loadSayerInfo reads).
     */
    public void saveAmount(double amount, double percent, boolean isPercent) {
        ConfigService config = ((PaymentRepository) second).getConfig();
        config.putDouble("off_amount", amount);
        config.putDouble("off_darsad", percent);
        config.putBoolean("is_darsad_off", isPercent);
    }

    /** Kind 1: the tax percent and whether tax comes before the other costs and the discount, as defaults. */
    public void saveFlag(double taxPercent, boolean taxBeforeSayer, boolean taxBeforeOff) {
        ConfigService config = ((PaymentRepository) second).getConfig();
        config.putDouble("tax_darsad", taxPercent);
        config.putBoolean("is_tax_before_sayer", taxBeforeSayer);
        config.putBoolean("is_tax_before_off", taxBeforeOff);
    }

    /** Kind 1: the other costs (amount, title, by percent, percent), as defaults. */
    public void saveRecord(double sayerAmount, String sayerTitle, boolean isPercent, double sayerPercent) {
        ConfigService config = ((PaymentRepository) second).getConfig();
        config.putDouble("sayer_amount", sayerAmount);
        config.putString("sayer_onvan", sayerTitle);
        config.putBoolean("is_darsad_sayer", isPercent);
        config.putDouble("sayer_darsad", sayerPercent);
    }

    /** An ESC/POS raster image (GS v 0) of the bitmap: one bit a pixel, dark pixels printed. */
    public static byte[] bitmapToRaster(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight(), rowBytes = (width + 7) / 8;
        byte[] out = new byte[8 + rowBytes * height];
        out[0] = 0x1D;
        out[1] = 0x76;
        out[2] = 0x30;
        out[4] = (byte) rowBytes;
        out[5] = (byte) (rowBytes >> 8);
        out[6] = (byte) height;
        out[7] = (byte) (height >> 8);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) out[8 + y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
            }
        }
        return out;
    }
}
