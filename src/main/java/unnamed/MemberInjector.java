/*
 * Sets up a screen's fields once, when its context becomes available. Each instance pairs a target
 * with a kind byte. onContextAvailable switches on that byte and casts the target to the screen
 * class that kind stands for. Then, guarded by a boolean on that screen, it either pulls objects
 * from the screen's generated component store or builds new helper objects and assigns them to the
 * screen's fields. The guard is set before any assignment, so a later callback for the same screen
 * does nothing. The kind must match the target's real class, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvanex.bkp.CDRWer;
import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.factor.ACR_Rep_Moi;
import com.lorvanex.factor.PaymentActivity;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.factor.PdfFactorSettingsActivity;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.factor.SearchProductResultActivity;
import com.lorvanex.fech.PersonalActivity;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.full_rp.FullReportCheckActivity;
import com.lorvanex.full_rp.FactorReportActivity;
import com.lorvanex.full_rp.FulRepGhestActivity;
import com.lorvanex.full_rp.FulRepNaghdActivity;
import com.lorvanex.ghest.ShowYersultGhes;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;
import com.lorvanex.ghest.NewGhestActivity;
import com.lorvanex.home.HomeActivity;
import com.lorvanex.personal.CEFd9;
import com.lorvanex.personal.CsdeRmPers;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.product.KalaReportDetailActivity;
import com.lorvanex.product.KalaPdfActivity;
import com.lorvanex.product.ProductListActivity;
import com.lorvanex.sanad.CASFSAndResult;
import com.lorvanex.uncat.ClickTarget;
import com.lorvanex.uncat.AboutUsActivity;
import com.lorvanex.uncat.ShowNotifActivity;

/**
 * Implements the androidx contextaware listener. No case reads the Context passed to the callback;
 * each takes what it needs from the target's component or builds it new.
 */
public final class MemberInjector implements OnContextAvailableListener {

    /**
     * Chooses the switch case. Values 0 to 28 name specific screen classes. Any other value,
     * including negative bytes, reaches the default ProductListActivity branch.
     */
    public final byte kind;
    /**
     * Screen to set up; its runtime class must be the one that kind expects.
     */
    public final InjectionTarget target;

    /**
     * Takes the target first, then the kind. Both are stored in final fields, so one instance
     * repeats the same setup on each call.
     */
    public MemberInjector(InjectionTarget injectionTarget, byte b) {
        this.kind = b;
        this.target = injectionTarget;
    }

    /**
     * Copies both fields into locals, then dispatches on kind. Each case reads its guard flag
     * first and touches the screen's fields only when the flag was still false.
     */
    @Override
    public final void onContextAvailable(Context injectionScope) {
        byte b = this.kind;
        InjectionTarget injectionTarget = this.target;

        // Most cases follow one of a few shapes: mark the screen and only touch its component,
        // build new helper objects, or fetch objects through providers in the component's store.
        switch (b) {
            case 0:
                ClickTarget clickTarget = (ClickTarget) injectionTarget;
                // The guard flag has a different name on each screen class (ready, flag, isBusy,
                // injected, pendingFlag and others). It is flipped before anything else, so if the
                // component lookup below throws, later callbacks still skip this screen. Calling
                // getClass on the component result has no effect beyond requiring that result to
                // be non-null.
                if (!clickTarget.ready) {
                    clickTarget.ready = true;
                    ((ClickTargetComponent) clickTarget.generatedComponent()).getClass();
                }
                return;
            case 1:
                C5DFWPish fullRepPish = (C5DFWPish) injectionTarget;
                if (!fullRepPish.flag) {
                    fullRepPish.flag = true;
                    // The component is cast through ComponentBuilder to reach its store. get() is
                    // called once on the dateRepository provider, and the result is cast to
                    // DateRepository and kept by the screen.
                    fullRepPish.dateRepository = (DateRepository) ((ComponentBuilder) ((FullRepPishComponent) fullRepPish.generatedComponent())).store.dateRepository.get();
                }
                return;
            case 2:
                ChekEditorActivity chekEditorActivity = (ChekEditorActivity) injectionTarget;
                if (!chekEditorActivity.isBusy) {
                    chekEditorActivity.isBusy = true;
                    ((ComponentBuilder) ((ChekEditorActivityComponent) chekEditorActivity.generatedComponent())).getClass();
                    // The byte arguments pick a constructor variant of these helper classes.
                    // ChekEditorActivity gets TopicArzRequest variant 0, while NewGhestActivity
                    // further down gets variant 1 of the same class.
                    chekEditorActivity.extIntentChek = new TopicArzRequest((byte) 0);
                    // FactorPresenter variant 6 is also built for PdfFactorActivity,
                    // FactorActivity, SearchProductResultActivity and CsdeRmPers, each receiving
                    // its own new instance.
                    chekEditorActivity.extPassIntentFactor = new FactorPresenter((byte) 6);
                }
                return;
            case 3:
                ShowYersultGhes ghestResult = (ShowYersultGhes) injectionTarget;
                if (!ghestResult.injected) {
                    ghestResult.injected = true;
                    ((ComponentBuilder) ((GhestResultComponent) ghestResult.generatedComponent())).getClass();
                    // A new SearchCriteria for each screen; this case reads nothing from the
                    // component.
                    ghestResult.extIntentSrchGhest = new SearchCriteria();
                }
                return;
            case 4:
                PdfFactorActivity pdfFactorActivity = (PdfFactorActivity) injectionTarget;
                if (!pdfFactorActivity.injected) {
                    pdfFactorActivity.injected = true;
                    // The component is cast once and kept in a local, so the same builder serves
                    // both the non-null check and the fileHelper lookup.
                    ComponentBuilder componentBuilder = (ComponentBuilder) ((PdfFactorActivityComponent) pdfFactorActivity.generatedComponent());
                    componentBuilder.getClass();
                    pdfFactorActivity.extIntentFactor = new FactorPresenter((byte) 6);
                    // The fileHelper provider is also read for KalaPdfActivity and ACR_Rep_Moi.
                    // This screen and ACR_Rep_Moi both store it in a field named repositoryFile.
                    pdfFactorActivity.repositoryFile = (FileHelper) componentBuilder.store.fileHelper.get();
                }
                return;
            case 5:
                FullReportCheckActivity fullReportCheckActivity = (FullReportCheckActivity) injectionTarget;
                // This case and the ones through PaymentActivity only set the guard and touch the
                // component; they assign no other field.
                if (!fullReportCheckActivity.injected) {
                    fullReportCheckActivity.injected = true;
                    ((FullReportCheckActivityComponent) fullReportCheckActivity.generatedComponent()).getClass();
                }
                return;
            case 6:
                FactorReportActivity fullRepFactor = (FactorReportActivity) injectionTarget;
                if (!fullRepFactor.injected) {
                    fullRepFactor.injected = true;
                    ((FactorReportFullComponent) fullRepFactor.generatedComponent()).getClass();
                }
                return;
            case 7:
                FulRepGhestActivity fulRepGhest = (FulRepGhestActivity) injectionTarget;
                if (!fulRepGhest.injected) {
                    fulRepGhest.injected = true;
                    ((FulRepGhestComponent) fulRepGhest.generatedComponent()).getClass();
                }
                return;
            case 8:
                FulRepNaghdActivity fulRepNaghd = (FulRepNaghdActivity) injectionTarget;
                if (!fulRepNaghd.injected) {
                    fulRepNaghd.injected = true;
                    ((FulRepNaghdComponent) fulRepNaghd.generatedComponent()).getClass();
                }
                return;
            case 9:
                FullShowGhestDetailsActivity fullShowGhestDetailsActivity = (FullShowGhestDetailsActivity) injectionTarget;
                if (!fullShowGhestDetailsActivity.injected) {
                    fullShowGhestDetailsActivity.injected = true;
                    ((FullShowGhestDetailsActivityComponent) fullShowGhestDetailsActivity.generatedComponent()).getClass();
                }
                return;
            case 10:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) injectionTarget;
                if (!aboutUsActivity.injected) {
                    aboutUsActivity.injected = true;
                    ((AboutUsActivityComponent) aboutUsActivity.generatedComponent()).getClass();
                }
                return;
            case 11:
                RizFactActivity rizFactActivity = (RizFactActivity) injectionTarget;
                if (!rizFactActivity.injected) {
                    rizFactActivity.injected = true;
                    ((RizFactActivityComponent) rizFactActivity.generatedComponent()).getClass();
                }
                return;
            case 12:
                PaymentActivity paymentActivity = (PaymentActivity) injectionTarget;
                if (!paymentActivity.injected) {
                    paymentActivity.injected = true;
                    ((PaymentActivityComponent) paymentActivity.generatedComponent()).getClass();
                }
                return;
            case 13:
                FactorActivity factorActivity = (FactorActivity) injectionTarget;
                // FactorActivity's guard is pendingFlag, under the same set-first rule.
                if (!factorActivity.pendingFlag) {
                    factorActivity.pendingFlag = true;
                    ((ComponentBuilder) ((FactorActivityComponent) factorActivity.generatedComponent())).getClass();
                    factorActivity.extIntentFactor = new FactorPresenter((byte) 6);
                }
                return;
            case 14:
                SearchProductResultActivity srchProdResult = (SearchProductResultActivity) injectionTarget;
                if (!srchProdResult.injected) {
                    srchProdResult.injected = true;
                    ((ComponentBuilder) ((SrchProdResultComponent) srchProdResult.generatedComponent())).getClass();
                    // intentParams and spare each get a new object; the component is only required
                    // to be non-null, not read.
                    srchProdResult.intentParams = new ResultRepository();
                    srchProdResult.spare = new FactorPresenter((byte) 6);
                }
                return;
            case 15:
                HomeActivity homeActivity = (HomeActivity) injectionTarget;

                if (!homeActivity.injected) {
                    homeActivity.injected = true;
                    ((HomeActivityComponent) homeActivity.generatedComponent()).getClass();
                }
                return;
            case 16:
                NewGhestActivity newGhestActivity = (NewGhestActivity) injectionTarget;
                if (!newGhestActivity.initialized) {
                    newGhestActivity.initialized = true;
                    ((ComponentBuilder) ((NewGhestActivityComponent) newGhestActivity.generatedComponent())).getClass();
                    newGhestActivity.intentParams = new TopicArzRequest((byte) 1);
                }
                return;
            case 17:
                ShowNotifActivity showNotifActivity = (ShowNotifActivity) injectionTarget;
                if (!showNotifActivity.injected) {
                    showNotifActivity.injected = true;
                    // The DateRepository taken from the store goes into this screen's field named
                    // adapter.
                    showNotifActivity.adapter = (DateRepository) ((ComponentBuilder) ((ShowNotifActivityComponent) showNotifActivity.generatedComponent())).store.dateRepository.get();
                }
                return;
            case 18:
                ProductFormActivity productFormActivity = (ProductFormActivity) injectionTarget;
                if (!productFormActivity.isBusy) {
                    productFormActivity.isBusy = true;
                    ((ProductFormActivityComponent) productFormActivity.generatedComponent()).getClass();
                }
                return;
            case 19:
                KalaReportDetailActivity productRep = (KalaReportDetailActivity) injectionTarget;
                if (!productRep.injected) {
                    productRep.injected = true;
                    ((ProductRepComponent) productRep.generatedComponent()).getClass();
                }
                return;
            case 20:
                CASFSAndResult sanadResult = (CASFSAndResult) injectionTarget;
                if (!sanadResult.initFlag) {
                    sanadResult.initFlag = true;
                    ((ComponentBuilder) ((SanadResultComponent) sanadResult.generatedComponent())).getClass();
                    // TimeRange and ExtIntentDefault are built new. ExtIntentDefault is stored in
                    // a field named insetsController.
                    sanadResult.extIntentSrchSanad = new TimeRange();
                    sanadResult.insetsController = new ExtIntentDefault();
                }
                return;
            case 21:
                KalaPdfActivity productKala = (KalaPdfActivity) injectionTarget;
                if (!productKala.injected) {
                    productKala.injected = true;
                    // Only the fileHelper provider is used; no other field of this screen is set.
                    productKala.fileHelper = (FileHelper) ((ComponentBuilder) ((ProductKalaComponent) productKala.generatedComponent())).store.fileHelper.get();
                }
                return;
            case 22:
                CDRWer googleDriveBackup = (CDRWer) injectionTarget;
                if (!googleDriveBackup.injected) {
                    googleDriveBackup.injected = true;
                    NetworkChecker networkChecker = (NetworkChecker) ((ComponentBuilder) ((GoogleDriveBackupComponent) googleDriveBackup.generatedComponent())).store.networkChecker.get();
                }
                return;
            case 23:
                PdfFactorSettingsActivity pdfFactorSettingsActivity = (PdfFactorSettingsActivity) injectionTarget;
                if (!pdfFactorSettingsActivity.pending) {
                    pdfFactorSettingsActivity.pending = true;
                    Context context = ((ComponentBuilder) ((PdfFactorSettingsActivityComponent) pdfFactorSettingsActivity.generatedComponent())).store.app.context;
                }
                return;
            case 24:
                CEFd9 personalPage = (CEFd9) injectionTarget;
                if (!personalPage.isInitialized) {
                    personalPage.isInitialized = true;
                    ComponentBuilder componentBuilder2 = (ComponentBuilder) ((PersonalPageComponent) personalPage.generatedComponent());
                    // ConfigHolder receives the application context held in the component's store,
                    // not the Context passed to this callback, together with variant byte 2.
                    personalPage.extraState = new ConfigHolder(componentBuilder2.store.app.context, (byte) 2);
                }
                return;
            case 25:
                ACR_Rep_Moi factorReportActivity = (ACR_Rep_Moi) injectionTarget;
                if (!factorReportActivity.injected) {
                    factorReportActivity.injected = true;
                    // Same provider as the PdfFactorActivity case, stored under the same field
                    // name, repositoryFile.
                    factorReportActivity.repositoryFile = (FileHelper) ((ComponentBuilder) ((FactorReportActivityComponent) factorReportActivity.generatedComponent())).store.fileHelper.get();
                }
                return;
            case 26:
                // Fully qualified because the imported HomeActivity is the com.lorvanex.home
                // class. Kinds 15 and 26 target these two distinct classes.
                com.lorvanex.uncat.HomeActivity uncatPage = (com.lorvanex.uncat.HomeActivity) injectionTarget;
                if (!uncatPage.injected) {
                    uncatPage.injected = true;
                    ((HomeActivityUncatComponent) uncatPage.generatedComponent()).getClass();
                }
                return;
            case 27:
                PersonalActivity personalActivity = (PersonalActivity) injectionTarget;
                if (!personalActivity.injected) {
                    personalActivity.injected = true;
                    ((PersonalActivityComponent) personalActivity.generatedComponent()).getClass();
                }
                return;
            case 28:
                CsdeRmPers rmPers = (CsdeRmPers) injectionTarget;
                if (!rmPers.injected) {
                    rmPers.injected = true;
                    ((ComponentBuilder) ((RmPersComponent) rmPers.generatedComponent())).getClass();
                    // Four new helper objects are assigned in this order. None of them depend on
                    // the component, which is only required to be non-null.
                    rmPers.intentParams = new NaghdIntentParams();
                    rmPers.extIntentDefault = new ExtIntentDefault();
                    rmPers.factorPresenter = new FactorPresenter((byte) 6);
                    rmPers.topicArzRequest = new TopicArzRequest((byte) 0);
                }
                return;
            // Catches every kind outside 0 to 28 and throws ClassCastException unless the target
            // really is a ProductListActivity.
            default:
                ProductListActivity productListActivity = (ProductListActivity) injectionTarget;
                if (!productListActivity.injected) {
                    productListActivity.injected = true;
                    ((ComponentBuilder) ((ProductListActivityComponent) productListActivity.generatedComponent())).getClass();
                    // BarChartReportBinding is built with variant 19 and false; like the other
                    // built helpers, it is new for each screen instance.
                    productListActivity.extIntentPreview = new BarChartReportBinding((byte) 19, false);
                }
        }
    }
}
