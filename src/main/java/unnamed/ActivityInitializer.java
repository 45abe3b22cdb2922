/*
 * Connects activity creation to member setup: an instance is registered with a target activity and
 * a kind code, and onContextAvailable switches on that code. Each kind from 1 upward casts the
 * target to one concrete activity class, so a kind paired with the wrong activity fails with
 * ClassCastException. A boolean field on each activity guards the work, so repeated callbacks on
 * the same activity do nothing after the first. The work resolves the activity's component, then
 * either only checks its type or pulls values from the component's store, and fills fields with
 * newly built helper objects.
 */
package unnamed;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatDelegate;

import com.lorvanex.alarm.ActNotif;
import com.lorvanex.chek.SearchResultChekActivity;
import com.lorvanex.chek.SelectChekFromListActivity;
import com.lorvanex.chek.C55h012srchChek;
import com.lorvanex.factor.AcFactRTUN;
import com.lorvanex.factor.AcShowCard;
import com.lorvanex.factor.ActRizFactRowChange;
import com.lorvanex.factor.C556fwresultFact;
import com.lorvanex.factor.C515d08srchFact;
import com.lorvanex.full_rp.AcTagRep;
import com.lorvanex.full_rp.TopicExportActivity;
import com.lorvanex.ghest.SearchGhestActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.naghd.C224d02sresultSrhNaghd;
import com.lorvanex.naghd.SelectNaghdFromListActivity;
import com.lorvanex.naghd.SrchNaghd;
import com.lorvanex.other.AcThermal;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.pic.PRW;
import com.lorvanex.pishf.AcSrchPish;
import com.lorvanex.pishf.AcSrchResltPish;
import com.lorvanex.product.AcInputXl;
import com.lorvanex.product.AcSettingPrc;
import com.lorvanex.product.ManageGroupActivity;
import com.lorvanex.transf.AcOlToNe;
import com.lorvanex.transf.AcTransfer;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.PayActivity;
import com.lorvanex.uncat.SettingsActivity;

// Runs when an activity's context becomes available: kind 0 sets up the appcompat
// delegate, every other kind performs the one-time dependency injection of one activity.
public final class ActivityInitializer implements OnContextAvailableListener {
   /**
    * Selects the switch branch: 0 is the appcompat setup, 1 to 28 map to specific activities, and
    * any other value, negative bytes included, falls to the PayActivity branch.
    */
   public final byte kind;
   /**
    * Activity the work is applied to; every branch except 0 casts it to a narrower type.
    */
   public final zh target;

   public ActivityInitializer(zh target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onContextAvailable(Context context) {
      byte kind = this.kind;
      zh target = this.target;
      // Every branch returns directly, so no branch falls through to the next.
      switch (kind) {
      case 0: {
         // Install the delegate as view factory (unless another factory is already set) and
         // hand it its saved state.
         AppCompatDelegate delegate = target.getDelegate();
         delegate.installViewFactory();
         // consumeRestoredStateForKey hands out the saved bundle under this key and then forgets
         // it, so only the first call after a restore receives it; with no saved state the
         // delegate gets null.
         delegate.onCreate(target.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
         return;
      }
      case 1: {
         AcCloseHesab hesab = (AcCloseHesab) target;
         // The flag is set before the component is read, so a second callback skips the block even
         // if the first threw part way through. The cast plus getClass() checks that the component
         // is non-null and of the expected type, and assigns nothing.
         if (!hesab.unusedFlag) {
            hesab.unusedFlag = true;
            ((AcCloseHesabInjector) hesab.generatedComponent()).getClass();
         }
         return;
      }
      case 2: {
         AcFactRTUN rtun = (AcFactRTUN) target;
         if (!rtun.loaded) {
            rtun.loaded = true;
            ((ActivityComponentImpl) (AcFactRTUNInjector) rtun.a()).getClass();
            // A new presenter is built for each activity, with the same byte argument 6 that cases
            // 17 and 27 also pass.
            rtun.presenter = new FactorPresenter((byte) 6);
         }
         return;
      }
      case 3: {
         AcInputXl inputXl = (AcInputXl) target;
         if (!inputXl.busy) {
            inputXl.busy = true;
            ((AcInputXlInjector) inputXl.generatedComponent()).getClass();
         }
         return;
      }
      case 4: {
         AcOlToNe olToNe = (AcOlToNe) target;
         // This follows the same guard pattern as case 1: the flag is set first, then the
         // component's type is checked.
         if (!olToNe.injected) {
            olToNe.injected = true;
            ((AcOlToNeInjector) olToNe.generatedComponent()).getClass();
         }
         return;
      }
      case 5: {
         AcSettingPrc settingPrc = (AcSettingPrc) target;
         if (!settingPrc.initialized) {
            settingPrc.initialized = true;
            ((AcSettingPrcInjector) settingPrc.generatedComponent()).getClass();
         }
         return;
      }
      case 6: {
         AcShowCard showCard = (AcShowCard) target;
         if (!showCard.injected) {
            showCard.injected = true;
            ((AcShowCardInjector) showCard.generatedComponent()).getClass();
         }
         return;
      }
      case 7: {
         AcSrchPish srchPish = (AcSrchPish) target;
         if (!srchPish.flag) {
            srchPish.flag = true;
            ((ActivityComponentImpl) (AcSrchPishInjector) srchPish.generatedComponent()).getClass();
            // Cases 7, 8 and 19 each give their activity its own new SearchParams instance.
            srchPish.searchParams = new SearchParams();
         }
         return;
      }
      case 8: {
         AcSrchResltPish srchResltPish = (AcSrchResltPish) target;
         if (!srchResltPish.componentInjected) {
            srchResltPish.componentInjected = true;
            ((ActivityComponentImpl) (AcSrchResltPishInjector) srchResltPish.generatedComponent()).getClass();
            srchResltPish.extIntentSrchPishFact = new SearchParams();
         }
         return;
      }
      case 9: {
         AcTagRep tagRep = (AcTagRep) target;
         if (!tagRep.pendingFlag) {
            tagRep.pendingFlag = true;
            ((AcTagRepInjector) tagRep.generatedComponent()).getClass();
         }
         return;
      }
      case 10: {
         AcThermal thermal = (AcThermal) target;
         if (!thermal.injected) {
            thermal.injected = true;
            // Here the component supplies the printer through its thermalPrinter() accessor
            // instead of only being type-checked.
            thermal.thermalPrinter = ((ActivityComponentImpl) (AcThermalInjector) thermal.a()).thermalPrinter();
         }
         return;
      }
      case 11: {
         AcTransfer transfer = (AcTransfer) target;
         if (!transfer.injected) {
            transfer.injected = true;
            ((AcTransferInjector) transfer.generatedComponent()).getClass();
         }
         return;
      }
      case 12: {
         ActNotif notif = (ActNotif) target;
         if (!notif.initialized) {
            notif.initialized = true;
            ((ActNotifInjector) notif.generatedComponent()).getClass();
         }
         return;
      }
      case 13: {
         ActRizFactRowChange rowChange = (ActRizFactRowChange) target;
         if (!rowChange.injected) {
            rowChange.injected = true;
            ((ActRizFactRowChangeInjector) rowChange.generatedComponent()).getClass();
         }
         return;
      }
      case 14: {
         ActivityManagerSps managerSps = (ActivityManagerSps) target;
         if (!managerSps.initialized) {
            managerSps.initialized = true;
            ((ActivityManagerSpsInjector) managerSps.generatedComponent()).getClass();
         }
         return;
      }
      case 15: {
         PRW prw = (PRW) target;
         if (!prw.injected) {
            prw.injected = true;
            // The component is kept in a local because its store is read below for the file
            // helper.
            ActivityComponentImpl component = (ActivityComponentImpl) (PrwActivityInjector) prw.a();
            component.getClass();
            // A BarChartReportBinding built with 19 and false is also created in cases 16 and 26,
            // and each activity receives a separate instance.
            prw.intentParams = new BarChartReportBinding((byte) 19, false);
            // The provider's result is cast to FileHelper; case 25 reads the same provider for
            // TopicExportActivity.
            prw.helper = (FileHelper) component.store.fileHelperProvider.get();
         }
         return;
      }
      case 16: {
         C224d02sresultSrhNaghd resultNaghd = (C224d02sresultSrhNaghd) target;
         if (!resultNaghd.initialized) {
            resultNaghd.initialized = true;
            ((ActivityComponentImpl) (ResultSrhNaghdActivityInjector) resultNaghd.generatedComponent()).getClass();
            // Three fields are filled in order with new objects, and none of them depends on the
            // component, which is only type-checked above.
            resultNaghd.searchExtras = new SearchParams();
            resultNaghd.pendingState = new NaghdIntentParams();
            resultNaghd.helper = new BarChartReportBinding((byte) 19, false);
         }
         return;
      }
      case 17: {
         NaghdActivity naghd = (NaghdActivity) target;
         if (!naghd.injected) {
            naghd.injected = true;
            ((ActivityComponentImpl) (NaghdActivityInjector) naghd.generatedComponent()).getClass();
            // Besides the type check, this activity gets a new NaghdIntentParams and a
            // FactorPresenter built with 6.
            naghd.intentParams = new NaghdIntentParams();
            naghd.factorPresenter = new FactorPresenter((byte) 6);
         }
         return;
      }
      case 18: {
         SelectChekFromListActivity selectChek = (SelectChekFromListActivity) target;
         if (!selectChek.loaded) {
            selectChek.loaded = true;
            ((SelectChekFromListActivityInjector) selectChek.a()).getClass();
         }
         return;
      }
      case 19: {
         SrchNaghd srchNaghd = (SrchNaghd) target;
         if (!srchNaghd.initialized) {
            srchNaghd.initialized = true;
            ((ActivityComponentImpl) (SrchNaghdActivityInjector) srchNaghd.generatedComponent()).getClass();
            srchNaghd.searchParams = new SearchParams();
         }
         return;
      }
      case 20: {
         SearchGhestActivity searchGhest = (SearchGhestActivity) target;
         if (!searchGhest.initialized) {
            searchGhest.initialized = true;
            ((ActivityComponentImpl) (SearchGhestActivityInjector) searchGhest.a()).getClass();
            // SearchGhestActivity receives a SearchCriteria, a type that no other branch creates.
            searchGhest.searchParams = new SearchCriteria();
         }
         return;
      }
      case 21: {
         C515d08srchFact srchFact = (C515d08srchFact) target;
         if (!srchFact.injected) {
            srchFact.injected = true;
            ((ActivityComponentImpl) (SrchFactActivityInjector) srchFact.generatedComponent()).getClass();
            // Each activity gets a new SearchFilter2, stored in the field named extIntent.
            srchFact.extIntent = new SearchFilter2();
         }
         return;
      }
      case 22: {
         ManageGroupActivity manageGroup = (ManageGroupActivity) target;
         if (!manageGroup.injected) {
            manageGroup.injected = true;
            ((ManageGroupActivityInjector) manageGroup.generatedComponent()).getClass();
         }
         return;
      }
      case 23: {
         SettingsActivity settings = (SettingsActivity) target;
         if (!settings.injected) {
            settings.injected = true;
            ((SettingsActivityInjector) settings.generatedComponent()).getClass();
         }
         return;
      }
      case 24: {
         SelectNaghdFromListActivity selectNaghd = (SelectNaghdFromListActivity) target;
         if (!selectNaghd.injected) {
            selectNaghd.injected = true;
            ((SelectNaghdFromListActivityInjector) selectNaghd.a()).getClass();
         }
         return;
      }
      case 25: {
         TopicExportActivity topicExport = (TopicExportActivity) target;
         if (!topicExport.injected) {
            topicExport.injected = true;
            // Only the component's store is kept: two of the three fields come from its providers,
            // while the PDF repository is created directly.
            AppComponent store = ((ActivityComponentImpl) (TopicExportActivityInjector) topicExport.a()).store;
            topicExport.reportDates = (DateRepository) store.dateRepositoryProvider.get();
            topicExport.extIntentPdfRepTopic = new PdfTopicRepository();
            topicExport.repositoryFile = (FileHelper) store.fileHelperProvider.get();
         }
         return;
      }
      case 26: {
         SearchResultChekActivity resulChk = (SearchResultChekActivity) target;
         if (!resulChk.isLoading) {
            resulChk.isLoading = true;
            ((ActivityComponentImpl) (ResulChkActivityInjector) resulChk.generatedComponent()).getClass();
            // Three new objects go into this activity; the SearchFilter created here is the same
            // type that case 28 creates for C55h012srchChek.
            resulChk.pendingRequest = new TopicArzRequest((byte) 0);
            resulChk.pendingCallback = new BarChartReportBinding((byte) 19, false);
            resulChk.extIntentSrchChek = new SearchFilter();
         }
         return;
      }
      case 27: {
         C556fwresultFact resultFact = (C556fwresultFact) target;
         if (!resultFact.unusedFlag) {
            resultFact.unusedFlag = true;
            ((ActivityComponentImpl) (ResultFactActivityInjector) resultFact.generatedComponent()).getClass();
            // This uses the same FactorPresenter argument as case 2, together with a SearchFilter2
            // like the one case 21 creates.
            resultFact.unusedHolder = new FactorPresenter((byte) 6);
            resultFact.extIntentSrchFact = new SearchFilter2();
         }
         return;
      }
      case 28: {
         C55h012srchChek srchChek = (C55h012srchChek) target;
         if (!srchChek.injected) {
            srchChek.injected = true;
            ((ActivityComponentImpl) (SrchChekActivityInjector) srchChek.generatedComponent()).getClass();
            srchChek.searchParams = new SearchFilter();
         }
         return;
      }
      // Catches every kind not listed above, so a kind outside 0 to 28 whose target is not a
      // PayActivity ends in ClassCastException.
      default: {
         PayActivity pay = (PayActivity) target;
         if (!pay.initialized) {
            pay.initialized = true;
            ActivityComponentImpl component = (ActivityComponentImpl) (PayActivityInjector) pay.generatedComponent();
            // The date repository is obtained from the store's provider and cast, as case 25 does
            // for its report dates.
            pay.paymentInfo = (DateRepository) component.store.dateRepositoryProvider.get();
            Context appContext = component.store.contextModule.a;
         }
         return;
      }
      }
   }
}
