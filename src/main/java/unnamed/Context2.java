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

    /** The sync manager's summary of the return invoice being edited: its scratch rows and payments, its discount, other costs and tax (FactorRepository.loadStatus). */
    public LockStatus loadDebtSummary(FactorInfo factor) {
        return ((FactorRepository) syncDatabase).loadStatus(factor);
    }

    /** Empties the scratch tables of the document being edited (after a return invoice is saved). */
    public void resetTempTables() {
        ((FactorRepository) syncDatabase).resetTempTables();
    }

    /**
     * The return invoice being saved as its factor_return row: its row id is the invoice's id when it
     * has one (null for a new return, whose id the insert gives). The invoice it returns from is not
     * part of [factor], so idFactorReference is 0.
     */
    public FactorReturn saveRecordAsDn(FactorInfo factor) {
        FactorReturn record = new FactorReturn(factor.userId, 0L, factor.idCodeArz, factor.dateFactor, factor.dateRegistered,
                factor.typeFactCode1, factor.statusFact, factor.idVisitor, factor.idPersonal, factor.idTopic, factor.strDes,
                factor.amountRizFactor, factor.total, factor.sayerAmount, factor.sayerTitle, factor.isDarsadSayer, factor.darsadSayer,
                factor.serialNum, factor.taxAmount, factor.taxDarsad, factor.isTaxBeforeSayer, factor.isTaxBeforeDiscount,
                factor.isDarsadDiscount, factor.darsadDiscount, factor.amountDiscount, factor.rndLog);
        record.pendingId = factor.idFactor != 0L ? factor.idFactor : null;
        return record;
    }

    public Bundle build() {
        Bundle bundle = new Bundle();
        bundle.putLong("id_obj", recordId);
        bundle.putInt("from_type", origin);
        return bundle;
    }
}
