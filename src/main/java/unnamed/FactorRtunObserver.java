/*
 * Callback for the return-factor screen AcFactRTUN whose id byte picks how an incoming value is
 * applied. The branches handle a save result, an arz choice, a payment check, computed totals, the
 * selected items, the start-up load, a loaded factor, topic suggestions and a delete result. Each
 * branch casts obj to the type it expects, writes the activity's state (factor, sayerName,
 * selectedItems, saving, returnEnabled, finishOnPause) or its binding views, and returns Unit. The
 * start-up branch reads the presenter restored from the intent and launches coroutine tasks on the
 * activity's view model. Where binding or presenter is checked and null, nm2.Q is called with the
 * field name and then null is thrown, so that path never returns normally.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.factor.AcFactRTUN;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.uncat.PayActivity;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

public final class FactorRtunObserver implements ActionHandler {
    public final byte id;
    public final AcFactRTUN activity;

    public FactorRtunObserver(AcFactRTUN activity, byte id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        AcFactRTUN activity = this.activity;
        switch (id) {
            // Save result: only a successful result shows the snackbar and then either closes the
            // screen (no data) or opens the PDF view of the saved factor, passing its id and type
            // code.
            case 0:
                ChekHolder result = (ChekHolder) obj;
                int i = AcFactRTUN.DEFAULT_FLAG;
                if (result.isSuccess()) {
                    AlertSnackbar.create(((ConstraintLayout) activity.binding.root).getContext(), activity.getString(R.string.factor_ba_mofaghat_save_shod), R.drawable.ic_success, -11751600, 0, null).show();
                    if (result.data == null) {
                        activity.finish();
                    } else {
                        FactorInfo factorInfo = (FactorInfo) result.data;
                        if (factorInfo != null) {
                            long idFactor = factorInfo.idFactor;
                            // Set before startActivity, so the flag is already true when the new
                            // activity pauses this one.
                            activity.finishOnPause = true;
                            Context context2 = ((ConstraintLayout) activity.binding.root).getContext();
                            Intent intent = new Intent(context2, PdfFactorActivity.class);
                            intent.putExtra("id_fact", idFactor);
                            intent.putExtra("factor_type", activity.factor.typeFactCode1);
                            activity.startActivity(intent);
                        }
                    }
                }
                // Cleared whether or not the save succeeded, so a failed save does not leave the
                // screen marked as saving.
                activity.saving = false;
                return unit;
            // The chosen arz code goes into the factor and its name into sayerName, which the
            // totals branch later appends to the sayer amount text.
            case 1:
                ArzRecord arzRecord = (ArzRecord) obj;
                int i2 = AcFactRTUN.DEFAULT_FLAG;
                arzRecord.getClass();
                activity.factor.idCodeArz = arzRecord.code;
                activity.sayerName = arzRecord.name;
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                int i3 = AcFactRTUN.DEFAULT_FLAG;
                // A false check sends the user to PayActivity; true leaves the screen as it is.
                if (!bool.booleanValue()) {
                    activity.finishOnPause = true;
                    activity.startActivity(new Intent(activity, PayActivity.class));
                }
                return unit;
            // Totals branch: fills every summary view from one LockStatus.
            case 3:
                LockStatus lockStatus = (LockStatus) obj;
                int i4 = AcFactRTUN.DEFAULT_FLAG;
                lockStatus.getClass();
                int i5 = lockStatus.comExt3Count;
                // Returns are enabled only for a positive comExt3Count; 0 or a negative count
                // disables them.
                activity.returnEnabled = i5 > 0;
                // For example, a count of 3 gives "3", a space, then the mored string.
                String p = StringUtils2.concat(i5, " ", activity.getString(R.string.mored));
                FactorRtunBinding factorRtunBinding = activity.binding;
                if (factorRtunBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                factorRtunBinding.moreCountText.setText(p);
                String p2 = StringUtils2.joinWith(ub2.R(lockStatus.comExt3Amount), " ", activity.sayerName);
                FactorRtunBinding factorRtunBinding2 = activity.binding;
                if (factorRtunBinding2 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                factorRtunBinding2.sayerText.setText(p2);
                FactorRtunBinding factorRtunBinding3 = activity.binding;
                if (factorRtunBinding3 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((TextView) factorRtunBinding3.discountText).setText(MessageFormat.format("{1}  [%{0}]", ub2.s(lockStatus.totalPercent), ub2.R(lockStatus.total)));
                // MessageFormat puts the ub2.R amount first and the ub2.s percent in brackets, so
                // inputs "5" and "2,000" render as "2,000  [%5]". The sayer discount and tax use
                // that bracketed form only when their HasPercent flag is set, else the amount
                // alone.
                if (lockStatus.subFactHasPercent) {
                    FactorRtunBinding factorRtunBinding4 = activity.binding;
                    if (factorRtunBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((TextView) factorRtunBinding4.sayerDiscountText).setText(MessageFormat.format("{1}  [%{0}]", ub2.s(lockStatus.subFactPercent), ub2.R(lockStatus.subFactAmount)));
                } else {
                    FactorRtunBinding factorRtunBinding5 = activity.binding;
                    if (factorRtunBinding5 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((TextView) factorRtunBinding5.sayerDiscountText).setText(ub2.R(lockStatus.subFactAmount));
                }
                if (lockStatus.comExt2HasPercent) {
                    FactorRtunBinding factorRtunBinding6 = activity.binding;
                    if (factorRtunBinding6 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((TextView) factorRtunBinding6.taxText).setText(MessageFormat.format("{1}  [%{0}]", ub2.s(lockStatus.comExt2Percent), ub2.R(lockStatus.comExt2Amount)));
                } else {
                    FactorRtunBinding factorRtunBinding7 = activity.binding;
                    if (factorRtunBinding7 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((TextView) factorRtunBinding7.taxText).setText(ub2.R(lockStatus.comExt2Amount));
                }
                // The view field named serialText receives the all-inclusive amount here.
                FactorRtunBinding factorRtunBinding8 = activity.binding;
                if (factorRtunBinding8 != null) {
                    ((TextView) factorRtunBinding8.serialText).setText(ub2.R(lockStatus.allInclusiveAmount));
                    return unit;
                }
                nm2.Q("binding");
                throw null;
            // Replaces the whole selection with the delivered list and redraws it.
            case 4:
                List list = (List) obj;
                int i6 = AcFactRTUN.DEFAULT_FLAG;
                list.getClass();
                activity.selectedItems = list;
                activity.showItemList();
                return unit;
            // Start-up branch, run only for true. It restores the presenter from the intent, then
            // launches the load tasks the presenter's values call for.
            case 5:
                Boolean bool2 = (Boolean) obj;
                int i7 = AcFactRTUN.DEFAULT_FLAG;
                if (bool2.booleanValue()) {
                    // The presenter's state is replaced only when the extras hold a non-null
                    // "intent_parameters" bundle; otherwise its existing values are used as they
                    // are.
                    Bundle extras = activity.getIntent().getExtras();
                    if (extras != null && extras.containsKey("intent_parameters")) {
                        Bundle bundle = extras.getBundle("intent_parameters");
                        if (bundle != null) {
                            FactorPresenter factorPresenter = activity.presenter;
                            if (factorPresenter != null) {
                                factorPresenter.restoreState(bundle);
                                activity.presenter = factorPresenter;
                            } else {
                                nm2.Q("extIntentFactor");
                                throw null;
                            }
                        }
                    }
                    FactorPresenter factorPresenter2 = activity.presenter;
                    if (factorPresenter2 != null) {
                        // A present getSeventh value is taken as a parent id and handed to a
                        // FactorIdTask with kind 2.
                        Long l = (Long) factorPresenter2.getSeventh();
                        if (l != null) {
                            long parentId = l.longValue();
                            BatchSyncController viewModel = activity.getViewModel();
                            CoroutineScope scope = nq5.a(viewModel);
                            CoroutineDispatcher dispatcher = m91.a;
                            mi5.B(scope, y11.k, null, new FactorIdTask(viewModel, parentId, null, (byte) 2), 2);
                        }
                        // A return opened from a person's card (personal_id) takes that person.
                        Long personalId = (Long) factorPresenter2.getSecond();
                        if (personalId != null) PersonInfoLoaderKt.loadPersonInfo(activity.getViewModel(), InvGlob.PERSONINFOGET_CODE, personalId);
                        // ReportInitCoroutine is launched on every true start-up, whatever ids the
                        // presenter holds.
                        BatchSyncController viewModel2 = activity.getViewModel();
                        CoroutineScope scope2 = nq5.a(viewModel2);
                        CoroutineDispatcher dispatcher2 = m91.a;
                        CoroutineDispatcher coroutineContext = y11.k;
                        mi5.B(scope2, coroutineContext, null, new ReportInitCoroutine(viewModel2, null, (byte) 2), 2);
                        FactorPresenter factorPresenter3 = activity.presenter;
                        if (factorPresenter3 != null) {
                            // An owner id is stored in factor.idFactor even when it is 0 or
                            // negative, but only a positive id launches FactorLoadTask and
                            // FactorIdTask kind 1 and renames the submit button. An id of 0
                            // therefore loads nothing and, unlike a missing id, does not show the
                            // item list or tag picker.
                            Long l2 = (Long) factorPresenter3.getOwner();
                            if (l2 != null) {
                                long longValue = l2.longValue();
                                activity.factor.idFactor = longValue;
                                if (longValue > 0) {
                                    BatchSyncController viewModel3 = activity.getViewModel();
                                    mi5.B(nq5.a(viewModel3), coroutineContext, null, new FactorLoadTask(viewModel3, longValue, null, (byte) 3), 2);
                                    BatchSyncController viewModel4 = activity.getViewModel();
                                    mi5.B(nq5.a(viewModel4), coroutineContext, null, new FactorIdTask(viewModel4, longValue, null, (byte) 1), 2);
                                    FactorRtunBinding factorRtunBinding9 = activity.binding;
                                    if (factorRtunBinding9 != null) {
                                        ((Button) factorRtunBinding9.submitButton).setText(activity.getString(R.string.berozresani));
                                    } else {
                                        nm2.Q("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                // With no owner id, a new factor starts with the item list and
                                // tag picker shown.
                                activity.showItemList();
                                activity.showTagFragment();
                            }
                            // A present label becomes the factor type code, and the title is
                            // refreshed to match it.
                            FactorPresenter factorPresenter4 = activity.presenter;
                            if (factorPresenter4 != null) {
                                Integer num = (Integer) factorPresenter4.getLabel();
                                if (num != null) {
                                    activity.factor.typeFactCode1 = num.intValue();
                                    activity.updateTitle();
                                }
                            } else {
                                nm2.Q("extIntentFactor");
                                throw null;
                            }
                        } else {
                            nm2.Q("extIntentFactor");
                            throw null;
                        }
                    } else {
                        nm2.Q("extIntentFactor");
                        throw null;
                    }
                }
                return unit;
            // Same handling as id 1: stores the arz code and name.
            case 6:
                ArzRecord arzRecord2 = (ArzRecord) obj;
                int i8 = AcFactRTUN.DEFAULT_FLAG;
                arzRecord2.getClass();
                activity.factor.idCodeArz = arzRecord2.code;
                activity.sayerName = arzRecord2.name;
                return unit;
            // Passes the chosen person record to the activity to display.
            case 7:
                PersonalRecord personalRecord = (PersonalRecord) obj;
                int i9 = AcFactRTUN.DEFAULT_FLAG;
                personalRecord.getClass();
                activity.showResult(personalRecord);
                return unit;
            // Loaded factor: replaces activity.factor wholesale, then copies its fields into the
            // form.
            case 8:
                FactorInfo factorInfo2 = (FactorInfo) obj;
                int i10 = AcFactRTUN.DEFAULT_FLAG;
                factorInfo2.getClass();
                activity.factor = factorInfo2;
                ((CusEditTextInput) activity.binding.edtSerial).getEditText1().setText(String.valueOf(factorInfo2.serialNum));
                ((CusEditTextInput) activity.binding.edtDes).getEditText1().setText(factorInfo2.strDes);
                FactorRtunBinding factorRtunBinding10 = activity.binding;
                if (factorRtunBinding10 != null) {
                    // A null name or topic is shown as an empty string, which also clears any
                    // earlier text.
                    factorRtunBinding10.personalText.setText(factorInfo2.namePersonal == null ? "" : factorInfo2.namePersonal);
                    FactorRtunBinding factorRtunBinding11 = activity.binding;
                    if (factorRtunBinding11 != null) {
                        factorRtunBinding11.personalText.setTextColor(-10066330);
                        FactorRtunBinding factorRtunBinding12 = activity.binding;
                        if (factorRtunBinding12 != null) {
                            long dateFactor = factorInfo2.dateFactor;
                            String dateText;
                            // A date of 0 means none and shows empty. Otherwise Calendar field 1
                            // (YEAR) and field 2 (MONTH) are read, with 1 added because Calendar
                            // months start at 0, so January is passed as 1.
                            if (dateFactor == 0L) {
                                dateText = "";
                            } else {
                                DateFormatter converter = new DateFormatter();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(dateFactor);
                                dateText = StringUtils2.formatDate(calendar, 5, converter, calendar.get(1), calendar.get(2) + 1);
                            }
                            ((TextView) factorRtunBinding12.dateText).setText(dateText);
                            ((AutoCompleteTextView) activity.binding.edtFor).setText(factorInfo2.strTopic == null ? "" : factorInfo2.strTopic);
                            activity.updateTitle();
                            activity.showTagFragment();
                            return unit;
                        }
                        nm2.Q("binding");
                        throw null;
                    }
                    nm2.Q("binding");
                    throw null;
                }
                nm2.Q("binding");
                throw null;
            // Topic suggestions: an empty list leaves any earlier adapter in place.
            case 9:
                List<String> list2 = (List) obj;
                int i11 = AcFactRTUN.DEFAULT_FLAG;
                list2.getClass();
                if (!list2.isEmpty()) {
                    // A threshold of 1 makes the field offer suggestions after a single typed
                    // character.
                    Context context3 = ((ConstraintLayout) activity.binding.root).getContext();
                    ArrayAdapter arrayAdapter = new ArrayAdapter(context3, android.R.layout.simple_list_item_1, list2);
                    ((AutoCompleteTextView) activity.binding.edtFor).setAdapter(arrayAdapter);
                    ((AutoCompleteTextView) activity.binding.edtFor).setThreshold(1);
                }
                return unit;
            // Delete result: true shows the snackbar and closes the screen; false does nothing.
            default:
                Boolean bool3 = (Boolean) obj;
                int i12 = AcFactRTUN.DEFAULT_FLAG;
                if (bool3.booleanValue()) {
                    AlertSnackbar.create(((ConstraintLayout) activity.binding.root).getContext(), activity.getString(R.string.fact_ba_mofagh_del_shod), R.drawable.ic_info, -14576141, 0, null).show();
                    activity.finish();
                }
                return unit;
        }
    }
}
