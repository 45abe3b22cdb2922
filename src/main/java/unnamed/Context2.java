package unnamed;

import android.os.Bundle;

/**
 * The views of the thermal print screen; and, built with a kind, the "intent_parameters" that
 * open the invoice screen on a record (id_obj) and say where it came from (from_type).
 */
public final class Context2 {
    public Object root, chekUsb, fltBtnPrint, thermalImgCloseFac, thermalImgSettingTheme, thermalPdfView, tvSelectThermal;

    public final byte kind;
    public long recordId;
    public int origin;

    public Context2(Object root, Object chekUsb, Object fltBtnPrint, Object thermalImgCloseFac, Object thermalImgSettingTheme,
            Object thermalPdfView, Object tvSelectThermal) {
        this.kind = 0;
        this.root = root;
        this.chekUsb = chekUsb;
        this.fltBtnPrint = fltBtnPrint;
        this.thermalImgCloseFac = thermalImgCloseFac;
        this.thermalImgSettingTheme = thermalImgSettingTheme;
        this.thermalPdfView = thermalPdfView;
        this.tvSelectThermal = tvSelectThermal;
    }

    public Context2(byte kind) {
        this.kind = kind;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putLong("id_obj", recordId);
        bundle.putInt("from_type", origin);
        return bundle;
    }
}
