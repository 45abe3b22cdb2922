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

    /** The sync manager's services (ScopeComponent.createSyncManager), held for the sync screens. */
    public Object users, topics, syncDatabase, tempNaghd, naghd, mainSupport, tempChek, userAccess;

    public Context2(Object users, Object topics, Object syncDatabase, Object tempNaghd, Object naghd, Object mainSupport,
            Object tempChek, Object userAccess) {
        this.kind = 1;
        this.users = users;
        this.topics = topics;
        this.syncDatabase = syncDatabase;
        this.tempNaghd = tempNaghd;
        this.naghd = naghd;
        this.mainSupport = mainSupport;
        this.tempChek = tempChek;
        this.userAccess = userAccess;
    }

    /** The sync manager's summary of the return invoice being edited: its scratch rows and payments (FactorRepository.loadStatus). */
    public LockStatus loadDebtSummary() {
        return ((FactorRepository) syncDatabase).loadStatus();
    }

    /** Empties the scratch tables of the document being edited (after a return invoice is saved). */
    public void resetTempTables() {
        ((FactorRepository) syncDatabase).resetTempTables();
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putLong("id_obj", recordId);
        bundle.putInt("from_type", origin);
        return bundle;
    }
}
