/*
 * Reacts to single event objects for a factor screen, with one handler instance per event kind
 * chosen by the type byte given at construction. invoke forwards to onEvent, which casts the event
 * to the type that kind expects and then updates the activity's state and views or starts another
 * activity. The load kind (0) restores the activity's intent factor from the launching intent,
 * launches background coroutines on the view model's scope and then calls load on the view model.
 * The other kinds render factor detail, totals and suggestions, report save and delete outcomes,
 * and react to an access check. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.uncat.PayActivity;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps the activity it updates and the kind code; both are final, so an instance serves a single
 * kind for its whole life.
 */
public final class FactorEventHandler implements ActionHandler {
    public final byte type;
    public final FactorActivity factorActivity;

    public FactorEventHandler(FactorActivity factorActivity, byte type) {
        this.type = type;
        this.factorActivity = factorActivity;
    }

    @Override
    public final Object invoke(Object event) {
        return onEvent(event);
    }

    /**
     * The cast at the top of each case throws ClassCastException if the event is not the kind's
     * expected type. Unboxing a null Boolean in kinds 0, 4 and 9 throws NullPointerException.
     */
    public final Object onEvent(Object event) {
        // Kinds 0 to 9 are handled explicitly; any other code falls to default, which treats the
        // event as an ArzRecord in the same way kind 2 does.
        switch (type) {
            case 0:
                Boolean isLoad = (Boolean) event;
                // A false flag skips the whole load sequence and returns with no side effects.
                if (isLoad) {
                    // The intent factor is restored and written back to the activity only when the
                    // launching intent carries a nested intent_parameters bundle. Otherwise
                    // whatever getExtIntentFactor already returns is read below.
                    Bundle args = factorActivity.getIntent().getExtras();
                    if (args != null && args.containsKey("intent_parameters")) {
                        Bundle extraParams = args.getBundle("intent_parameters");
                        if (extraParams != null) {
                            FactorPresenter factor = factorActivity.getExtIntentFactor();
                            factor.restoreState(extraParams);
                            factorActivity.extIntentFactor = factor;
                        }
                    }
                    // When the second component is present, it is passed as an id to a
                    // PersonSyncCoroutine with mode byte 2, whatever the first component holds.
                    Long parent = (Long) factorActivity.getExtIntentFactor().getSecond();
                    if (parent != null) {
                        long idFactor = parent;
                        Coroutines.launch(ViewModelKt.getViewModelScope(factorActivity.getViewModel()),
                                IoScheduler.INSTANCE, null,
                                new PersonSyncCoroutine(factorActivity.getViewModel(), idFactor, null,
                                        (byte) 2),
                                2);
                    }

                    // The lock check is launched on every load, whichever ids are present.
                    Coroutines.launch(ViewModelKt.getViewModelScope(factorActivity.getViewModel()),
                            IoScheduler.INSTANCE, null,
                            new LockCheckCoroutine(factorActivity.getViewModel(), null, (byte) 2),
                            2);

                    // A non-null first component is stored as idFactor even when it is zero or
                    // negative, but only a positive id loads detail, syncs with mode byte 1 and
                    // sets the status text. A null first component instead shows the item list and
                    // record picker at once; for an existing factor, kinds 3 and 7 call those
                    // later.
                    Long owner = (Long) factorActivity.getExtIntentFactor().getFirst();
                    long idFactor;
                    if (owner != null) {
                        idFactor = owner;
                        factorActivity.factorState.idFactor = idFactor;
                        if (idFactor > 0) {
                            Coroutines.launch(ViewModelKt.getViewModelScope(factorActivity.getViewModel()),
                                    IoScheduler.INSTANCE, null,
                                    new FactorDetailLoader(factorActivity.getViewModel(), idFactor, null),
                                    2);

                            Coroutines.launch(ViewModelKt.getViewModelScope(factorActivity.getViewModel()),
                                    IoScheduler.INSTANCE, null,
                                    new PersonSyncCoroutine(factorActivity.getViewModel(), idFactor, null,
                                            (byte) 1),
                                    2);
                            factorActivity.binding.statusTV.setText(factorActivity.getString(R.string.berozresani));
                        }

                    } else {
                        factorActivity.showItemList();
                        factorActivity.showRecordPicker();
                    }

                    // The type code is stored before updateHeader runs, so the header reflects it.
                    Integer label = (Integer) factorActivity.getExtIntentFactor().getThird();
                    if (label != null) {
                        factorActivity.factorState.typeFactCode1 = label;
                        factorActivity.updateHeader();
                    }

                    // Only a positive fourth component becomes factorId and starts a SuspendDbTask
                    // with mode byte 0; null, zero and negative values are ignored.
                    Long extra = (Long) factorActivity.getExtIntentFactor().getFourth();
                    if (extra != null) {
                        if (extra > 0) {
                            factorActivity.factorId = extra;
                            Coroutines.launch(ViewModelKt.getViewModelScope(factorActivity.getViewModel()),
                                    IoScheduler.INSTANCE, null,
                                    new SuspendDbTask(factorActivity.getViewModel(), extra, null,
                                            (byte) 0),
                                    2);
                        }
                    }

                    // reloadOnResume is set before the view model's load starts, and both happen
                    // only on a true load flag.
                    factorActivity.reloadOnResume = true;
                    factorActivity.getViewModel().load();
                }
                return Unit.INSTANCE;

            case 1:
                PersonalRecord notesRecord = (PersonalRecord) event;
                factorActivity.showStatus(notesRecord);
                return Unit.INSTANCE;

            case 2:
                ArzRecord arzRecord = (ArzRecord) event;
                // Copies rndLog into the current factor state and keeps the seller name, which
                // kind 8 appends to the comExt3 amount text.
                factorActivity.factorState.rndLog = arzRecord.rndLog;
                factorActivity.sellerName = arzRecord.sellerName;
                return Unit.INSTANCE;

            case 3:
                List list = (List) event;
                // The list replaces the activity's item list before it is redrawn; being a raw
                // List, its element type is not checked here.
                factorActivity.itemList = list;
                factorActivity.showItemList();
                return Unit.INSTANCE;

            case 4:
                Boolean bool = (Boolean) event;
                // Only true acts: a confirmation snackbar is shown and the screen finishes. False
                // leaves everything unchanged.
                if (bool) {
                    Context context = factorActivity.binding.root.getContext();
                    String message = factorActivity.getString(R.string.fact_ba_mofagh_del_shod);
                    AlertSnackbar.make(context, message, R.drawable.ic_info, -14576141,
                            0, null).show();
                    factorActivity.finish();
                }
                return Unit.INSTANCE;

            case 5:
                ChekHolder chekHolder = (ChekHolder) event;
                // On success, exactly one follow-up is taken, checked in this order: open the PDF
                // screen, show a dialog with the saved id, or finish. If openPdf or showDialog is
                // set but data is null, nothing further happens and the screen stays open.
                if (chekHolder.isSuccess()) {
                    Context context = factorActivity.binding.root.getContext();
                    String message = factorActivity.getString(R.string.factor_ba_mofaghat_save_shod);
                    AlertSnackbar.make(context, message,
                            R.drawable.ic_success, -11751600,
                            0, null).show();

                    if (chekHolder.openPdf) {
                        FactorInfo savedInfo = (FactorInfo) chekHolder.data;
                        if (savedInfo != null) {

                            // finishOnPause is set before the PDF activity starts. The intent
                            // carries the saved factor's id under id_fact and the current type
                            // code under factor_type.
                            factorActivity.finishOnPause = true;
                            Context cnt = factorActivity.binding.root.getContext();
                            Intent send = new Intent(cnt, PdfFactorActivity.class);
                            send.putExtra("id_fact", savedInfo.idFactor);
                            send.putExtra("factor_type", factorActivity.factorState.typeFactCode1);
                            factorActivity.startActivity(send);
                        }
                    } else if (chekHolder.showDialog) {
                        FactorInfo savedInfo = (FactorInfo) chekHolder.data;
                        if (savedInfo != null) {
                            long savedId = savedInfo.idFactor;

                            // Any exception while building or showing the dialog is caught and
                            // dropped, which leaves the screen open after the success snackbar.
                            try {
                                AlertDialogBuilder dialog = new AlertDialogBuilder(factorActivity,
                                        2);
                                // For a saved id of 42, the title is the shomre_fact string
                                // followed by " [42]".
                                dialog.title = factorActivity.getString(R.string.shomre_fact)
                                        + " [" + savedId + "]";
                                dialog.body = factorActivity
                                        .getString(R.string.ba_mafagheat_sabt_shod);
                                dialog.confirmText = "PDF…";
                                dialog.confirmCallback = new DeleteTask(factorActivity,
                                        savedId, (byte) 2);

                                dialog.closeText = factorActivity.getString(R.string.bastan);
                                dialog.closeCallback = new CountdownListener(factorActivity);

                                dialog.autoDismissAfterLoadingEffect = false;
                                dialog.show();
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        factorActivity.finish();
                    }
                } else {
                    // On failure, the holder's own message is shown with the alert icon and the
                    // screen stays open.
                    Context context = factorActivity.binding.root.getContext();
                    AlertSnackbar.make(context, chekHolder.message, R.drawable.ic_alert, -769226,
                            1, null).show();
                }
                // submitting is reset on every outcome of this kind, including failures and a
                // caught dialog exception.
                factorActivity.submitting = false;
                return Unit.INSTANCE;

            case 6:
                List<String> lastList = (List<String>) event;
                // An empty list leaves any earlier adapter in place. A non-empty list becomes the
                // suggestion source, and threshold 1 makes suggestions appear after one typed
                // character.
                if (!lastList.isEmpty()) {
                    Context cnt = factorActivity.binding.root.getContext();
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(cnt,
                            android.R.layout.simple_list_item_1, lastList);
                    ((AutoCompleteTextView) factorActivity.binding.lastFactAuto).setAdapter(adapter);
                    ((AutoCompleteTextView) factorActivity.binding.lastFactAuto).setThreshold(1);
                }
                return Unit.INSTANCE;

            case 7:
                FactorInfo factor = (FactorInfo) event;
                // The received object replaces the whole factorState. Values set earlier, such as
                // idFactor and typeFactCode1 from the load event or rndLog from kind 2, are from
                // now on whatever this object carries.
                factorActivity.factorState = factor;

                long serialNumber = factor.serialNum;
                // A serial number of 0 shows as an empty field rather than "0"; 1057 shows as
                // "1057".
                String serialNumText = serialNumber != 0 ? String.valueOf(serialNumber) : "";
                ((CusEditTextInput) factorActivity.binding.numberInput).getEditText1().setText(serialNumText);
                ((CusEditTextInput) factorActivity.binding.noteFactInput).getEditText1().setText(factor.strDes);

                // A null person name is shown as empty text.
                factorActivity.binding.personTV.setText(factor.namePersonal != null ? factor.namePersonal : "");
                factorActivity.binding.personTV.setTextColor(0xFF666666);

                String factDateText;
                long dateFact = factor.dateFactor;
                // A date of 0 leaves the date text empty. Otherwise the millisecond value goes
                // into a Calendar and is formatted with code 5, passing the year and a one-based
                // month, since Calendar.MONTH counts from 0 (March is 2, passed as 3).
                if (dateFact == 0) {
                    factDateText = "";
                } else {
                    DateConverter dTools = new DateConverter();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(dateFact);
                    factDateText = FormatHelper.formatDate(calendar, 5, dTools,
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                }
                ((TextView) factorActivity.binding.dateTV).setText(factDateText);

                ((AutoCompleteTextView) factorActivity.binding.lastFactAuto).setText(factor.strTopic != null ? factor.strTopic : "");
                // The header and record picker are refreshed only after every field has been
                // filled from the new state.
                factorActivity.updateHeader();
                factorActivity.showRecordPicker();
                return Unit.INSTANCE;

            case 8:
                LockStatus status = (LockStatus) event;

                // Editing is allowed only when comExt3Count is positive; zero or a negative count
                // disables it.
                factorActivity.isEditable = status.comExt3Count > 0;

                String perDiscountText = FormatHelper.joinCount(status.discountCount, " ", factorActivity.getString(R.string.mored));
                factorActivity.binding.perDiscountTV.setText(perDiscountText);

                ((TextView) factorActivity.binding.discountTV).setText(SelfHandling.CommaDot_Red(status.discountAmount));

                String perRizText = FormatHelper.joinCount(status.rizCount, " ", factorActivity.getString(R.string.mored));
                factorActivity.binding.perRizTV.setText(perRizText);

                factorActivity.binding.rizTV.setText(SelfHandling.CommaDot_Red(status.rizAmount));

                ((TextView) factorActivity.binding.sellerDiscountTV).setText(SelfHandling.CommaDot_Red(status.sellerDiscount));

                String perComExt3Text = FormatHelper.joinCount(status.comExt3Count, " ", factorActivity.getString(R.string.mored));
                ((TextView) factorActivity.binding.perComExt3TV).setText(perComExt3Text);

                // The seller name appended here is the one last stored by kind 2 or the default
                // case.
                String comExt3Text = FormatHelper.joinText(SelfHandling.CommaDot_Red(status.comExt3Amount), " ", factorActivity.sellerName);
                ((TextView) factorActivity.binding.comExt3TV).setText(comExt3Text);

                // MessageFormat puts argument 1 first and argument 0 in brackets after a percent
                // sign. A total formatted as "1,200" with percent "15" therefore gives "1,200
                // [%15]".
                factorActivity.binding.totalTV.setText(MessageFormat.format("{1}  [%{0}]",
                        SelfHandling.getString(status.totalPercent), SelfHandling.CommaDot_Red(status.total)));

                // The sub-total and comExt2 lines add the bracketed percent only when their
                // has-percent flag is set; otherwise only the amount is shown.
                if (status.subFactHasPercent) {
                    factorActivity.binding.subFactTV.setText(MessageFormat.format("{1}  [%{0}]",
                            SelfHandling.getString(status.subFactPercent), SelfHandling.CommaDot_Red(status.subFactAmount)));
                } else {
                    factorActivity.binding.subFactTV.setText(SelfHandling.CommaDot_Red(status.subFactAmount));
                }

                if (status.comExt2HasPercent) {
                    ((TextView) factorActivity.binding.comExt2TV).setText(MessageFormat.format("{1}  [%{0}]",
                            SelfHandling.getString(status.comExt2Percent), SelfHandling.CommaDot_Red(status.comExt2Amount)));
                } else {
                    ((TextView) factorActivity.binding.comExt2TV).setText(SelfHandling.CommaDot_Red(status.comExt2Amount));
                }

                factorActivity.binding.commodityTV.setText(SelfHandling.CommaDot_Red(status.commodityAmount));
                factorActivity.binding.allInclusiveTV.setText(SelfHandling.CommaDot_Red(status.allInclusiveAmount));

                return Unit.INSTANCE;

            case 9:
                Boolean hasAccess = (Boolean) event;
                // Only false acts: finishOnPause is set and PayActivity is started. True is
                // ignored.
                if (!hasAccess) {
                    factorActivity.finishOnPause = true;
                    factorActivity.startActivity(new Intent(factorActivity,
                            PayActivity.class));
                }
                return Unit.INSTANCE;

            default:
                ArzRecord rec2 = (ArzRecord) event;
                factorActivity.factorState.rndLog = rec2.rndLog;
                factorActivity.sellerName = rec2.sellerName;
                return Unit.INSTANCE;
        }
    }
}
