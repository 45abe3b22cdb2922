/*
 * Handles radio-group selection changes for many screens with one listener class. The constructor
 * stores an owner object and a kind byte, and onCheckedChanged switches on that kind to cast the
 * owner to one concrete screen type and react to the checked id. The reactions follow a few
 * patterns: showing or hiding layouts, writing a choice into a view model or data object, or
 * storing a report mode on the screen and its host activity and then reloading. The owner must
 * match what the kind expects, or the cast throws ClassCastException. Kinds 0 to 14 have their own
 * branches, and every other kind falls to the default branch.
 */
package unnamed;

import com.lorvanex.databinding.FrgSettingShematicPdfFactBinding;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.lorvanex.R;
import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.chek.C55h012srchChek;
import com.lorvanex.factor.C515d08srchFact;
import com.lorvanex.full_rp.AcTagRep;
import com.lorvanex.full_rp.FactorReportActivity;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.uncat.ClickTarget;
import com.lorvanex.uncat.SettingsActivity;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Picks the switch branch, and with it the type the owner is cast to. It is final, so an
     * instance always runs the same branch.
     */
    public final byte kind;
    /**
     * The screen, fragment or dialog whose views and state the chosen branch reads and changes. It
     * is typed as Object and cast on each call, with no check beforehand.
     */
    public final Object owner;

    public RadioCheckListener(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int i) {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0: {
                AcCloseHesab activity = (AcCloseHesab) obj;
                int initialValue = AcCloseHesab.INITIAL_STATE;
                // Case 0 reacts to every change, -1 included, by letting the activity update its
                // views. The checked id is not passed along.
                activity.updateScopeViews();
                return;
            }
            case 1: {
                AcTagRep activity = (AcTagRep) obj;
                int defaultValue = AcTagRep.DEFAULT_VALUE;
                // Skips -1 from a cleared group, and any other non-positive id, so clearing
                // neither toggles the layout nor reloads.
                if (i > 0) {
                    MenuAddBinding binding = activity.binding;
                    // Here and in the later branches, each binding read is null-checked anew. A
                    // null binding leads to nm2.Q followed by throw null, so that path never goes
                    // on to touch a view.
                    if (binding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // The date layout is shown (0 is VISIBLE) only for dateRadio; any
                    // other button hides it (8 is GONE).
                    if (i == ((AppCompatRadioButton) binding.dateRadio).getId()) {
                        MenuAddBinding shownBinding = activity.binding;
                        if (shownBinding == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        ((LinearLayout) shownBinding.dateSelectLayer).setVisibility(0);
                    } else {
                        MenuAddBinding hiddenBinding = activity.binding;
                        if (hiddenBinding == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        ((LinearLayout) hiddenBinding.dateSelectLayer).setVisibility(8);
                    }
                    // The reload runs for every positive id, not only for dateRadio. The
                    // showingDateReport flag, not the checked button, chooses between the date
                    // report and the detail of the current tagId.
                    if (activity.showingDateReport) {
                        activity.showDateReport();
                        return;
                    } else {
                        activity.showTagDetail(activity.tagId);
                        return;
                    }
                }
                return;
            }
            case 2: {
                C515d08srchFact activity = (C515d08srchFact) obj;
                int defaultChoice = C515d08srchFact.INIT_MARKER;
                // Even the id lookup reads the binding, so it must be set before this branch can
                // compare anything.
                SearchFactBinding binding = activity.binding;
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                // The other-choice layout is shown only for rbChoiceOther; every other id, including -1
                // from a cleared group, hides it.
                int filterId = ((AppCompatRadioButton) binding.rbChoiceOther).getId();
                // The binding is read once here and null-checked inside each branch, so a missing
                // binding ends the same way whether or not rbChoiceOther was picked.
                SearchFactBinding layoutBinding = activity.binding;
                if (i == filterId) {
                    if (layoutBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((LinearLayout) layoutBinding.lyrOtherChoice).setVisibility(0);
                    return;
                } else if (layoutBinding != null) {
                    ((LinearLayout) layoutBinding.lyrOtherChoice).setVisibility(8);
                    return;
                } else {
                    nm2.Q("binding");
                    throw null;
                }
            }
            case 3: {
                SettingsActivity activity = (SettingsActivity) obj;
                int initialIndex = SettingsActivity.INITIAL_INDEX;
                // rb_rial gives UiState.Rial, rb_toman gives UiState.Toman and rb_afghan gives
                // UiState.Afghani. Any other id, -1 included, leaves the view model untouched.
                if (i == R.id.rb_rial) {
                    activity.getViewModel().setCurrency(UiState.Rial);
                    return;
                } else if (i == R.id.rb_toman) {
                    activity.getViewModel().setCurrency(UiState.Toman);
                    return;
                } else if (i != R.id.rb_afghan) {
                    return;
                } else {
                    activity.getViewModel().setCurrency(UiState.Afghani);
                    return;
                }
            }
            case 4: {
                C55h012srchChek activity = (C55h012srchChek) obj;
                ActivitySrchChekBinding binding = activity.binding;
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                // Only dateRadio shows dateLayout. That branch leaves rangeLayout as it is.
                if (((AppCompatRadioButton) binding.dateRadio).getId() == i) {
                    ActivitySrchChekBinding shownBinding = activity.binding;
                    if (shownBinding != null) {
                        ((LinearLayout) shownBinding.dateLayout).setVisibility(0);
                        return;
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                }
                // Any other id, -1 included, resets the date filter. dateSwitch is unchecked
                // first, then dateLayout and rangeLayout are both hidden. This listener never
                // makes rangeLayout visible.
                ActivitySrchChekBinding switchBinding = activity.binding;
                if (switchBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((SwitchCompat) switchBinding.dateSwitch).setChecked(false);
                ActivitySrchChekBinding dateBinding = activity.binding;
                if (dateBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((LinearLayout) dateBinding.dateLayout).setVisibility(8);
                ActivitySrchChekBinding rangeBinding = activity.binding;
                if (rangeBinding != null) {
                    ((LinearLayout) rangeBinding.rangeLayout).setVisibility(8);
                    return;
                } else {
                    nm2.Q("binding");
                    throw null;
                }
            }
            case 5: {
                ClickTarget target = (ClickTarget) obj;
                // A cleared group (-1) does not match rbTypeMob either, so it also ends with only
                // the code card showing.
                int initial = ClickTarget.DEFAULT_MODE;
                // One card is visible at a time: mobile for rbTypeMob, otherwise code. The
                // confirmation card (card2Taeed) is hidden in both outcomes.
                if (target.getBinding().rbTypeMob.getId() == i) {
                    ((CardView) target.getBinding().cardMobile).setVisibility(0);
                    ((CardView) target.getBinding().card2Taeed).setVisibility(8);
                    ((CardView) target.getBinding().card1Code).setVisibility(8);
                    return;
                }
                ((CardView) target.getBinding().cardMobile).setVisibility(8);
                ((CardView) target.getBinding().card2Taeed).setVisibility(8);
                ((CardView) target.getBinding().card1Code).setVisibility(0);
                return;
            }
            case 6: {
                ChekEditorActivity activity = (ChekEditorActivity) obj;
                int defaultCode = ChekEditorActivity.DEFAULT_CODE;
                // The status radios take effect only while isReadOnly is true. When it is false,
                // the change is ignored and chekData keeps its status.
                if (activity.isReadOnly) {
                    ChekEditorBinding firstBinding = activity.binding;
                    if (firstBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // status2Radio gives status 2, status4Radio gives 4 and status0Radio gives 0.
                    // Each match also stamps dateChangeStatus with the current wall-clock time in
                    // milliseconds. An unmatched id changes neither field.
                    if (i == firstBinding.status2Radio.getId()) {
                        activity.chekData.statusChek = 2;
                        activity.chekData.dateChangeStatus = System.currentTimeMillis();
                        return;
                    }
                    ChekEditorBinding secondBinding = activity.binding;
                    if (secondBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    if (i == secondBinding.status4Radio.getId()) {
                        activity.chekData.statusChek = 4;
                        activity.chekData.dateChangeStatus = System.currentTimeMillis();
                        return;
                    }
                    ChekEditorBinding thirdBinding = activity.binding;
                    if (thirdBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    } else if (i == thirdBinding.status0Radio.getId()) {
                        activity.chekData.statusChek = 0;
                        activity.chekData.dateChangeStatus = System.currentTimeMillis();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 7: {
                AmountDialogFragment fragment = (AmountDialogFragment) obj;
                // A null binding stops here, before toggleInputMode, so the input mode never
                // changes without a button to compare against.
                MenuAddBinding binding = fragment.binding;
                if (binding != null) {
                    // Passes true only when rbAmount is checked; every other id, including -1,
                    // selects the other input mode.
                    fragment.toggleInputMode(i == ((RadioButton) binding.rbAmount).getId());
                    return;
                } else {
                    nm2.Q("binding");
                    throw null;
                }
            }
            case 8: {
                TakhfifDialogFragment fragment = (TakhfifDialogFragment) obj;
                PersonListBinding binding = fragment.binding;
                if (binding != null) {
                    // Passes true only when rbAmount is checked; any other id selects the other
                    // mode.
                    fragment.updateInputMode(i == ((RadioButton) binding.rbAmount).getId());
                    return;
                } else {
                    nm2.Q("binding");
                    throw null;
                }
            }
            case 9: {
                // Button-to-mode mapping: radioTypeOne gives 1, radioTypeZero gives 0, radioTypeThree
                // gives 3, radioTypeTwo gives 2. The mode is set on the fragment and copied to the host's
                // factorType before loadData, so the reload and the host agree. With no bridge,
                // only the fragment changes.
                FactorLineChartFragment fragment = (FactorLineChartFragment) obj;
                // Worked example: checking radioTypeThree fails the radioTypeOne and radioTypeZero
                // tests. It then sets factorType 3 on the fragment and, if a listener is set, on
                // its host, and finally reloads.
                FactorChartBinding firstBinding = fragment.binding;
                if (firstBinding == null) {
                    nm2.Q("binding");
                    throw null;
                } else if (i == ((AppCompatRadioButton) firstBinding.radioTypeOne).getId()) {
                    fragment.factorType = 1;
                    // The bridge is optional. When it is present, bridge.host must be a
                    // FactorReportActivity, or the unchecked cast throws ClassCastException.
                    AppBridge bridge = fragment.listener;
                    if (bridge != null) {
                        ((FactorReportActivity) bridge.host).factorType = 1;
                    }
                    fragment.loadData();
                    return;
                } else {
                    FactorChartBinding secondBinding = fragment.binding;
                    if (secondBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    } else if (i == ((AppCompatRadioButton) secondBinding.radioTypeZero).getId()) {
                        fragment.factorType = 0;
                        AppBridge bridge = fragment.listener;
                        if (bridge != null) {
                            ((FactorReportActivity) bridge.host).factorType = 0;
                        }
                        fragment.loadData();
                        return;
                    } else {
                        FactorChartBinding thirdBinding = fragment.binding;
                        if (thirdBinding == null) {
                            nm2.Q("binding");
                            throw null;
                        } else if (i == ((AppCompatRadioButton) thirdBinding.radioTypeThree).getId()) {
                            fragment.factorType = 3;
                            AppBridge bridge = fragment.listener;
                            if (bridge != null) {
                                ((FactorReportActivity) bridge.host).factorType = 3;
                            }
                            fragment.loadData();
                            return;
                        } else {
                            FactorChartBinding fourthBinding = fragment.binding;
                            if (fourthBinding == null) {
                                nm2.Q("binding");
                                throw null;
                            } else if (i != ((AppCompatRadioButton) fourthBinding.radioTypeTwo).getId()) {
                                // An id matching none of the four buttons, -1 included, returns
                                // without changing factorType and without reloading.
                                return;
                            } else {
                                fragment.factorType = 2;
                                AppBridge bridge = fragment.listener;
                                if (bridge != null) {
                                    ((FactorReportActivity) bridge.host).factorType = 2;
                                }
                                fragment.loadData();
                                return;
                            }
                        }
                    }
                }
            }
            case 10: {
                // Uses the same scheme as the chart fragment above with these buttons:
                // forooshRadio gives 1, kharidRadio gives 0, barForoshRadio gives 3 and
                // barKharidRadio gives 2. The value is written to fragment.factorType and, when
                // chartHolder is set, to the FactorReportActivity in chartHolder.target, both
                // before loadData.
                FactorReportFragment fragment = (FactorReportFragment) obj;
                FragRepForFactBinding firstBinding = fragment.binding;
                if (firstBinding == null) {
                    nm2.Q("binding");
                    throw null;
                } else if (i == ((AppCompatRadioButton) firstBinding.forooshRadio).getId()) {
                    fragment.factorType = 1;
                    ActionDispatcher dispatcher = fragment.chartHolder;
                    // chartHolder.target must be a FactorReportActivity; the cast is not checked.
                    if (dispatcher != null) {
                        ((FactorReportActivity) dispatcher.target).factorType = 1;
                    }
                    fragment.loadData();
                    return;
                } else {
                    FragRepForFactBinding secondBinding = fragment.binding;
                    if (secondBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    } else if (i == ((AppCompatRadioButton) secondBinding.kharidRadio).getId()) {
                        fragment.factorType = 0;
                        ActionDispatcher dispatcher = fragment.chartHolder;
                        if (dispatcher != null) {
                            ((FactorReportActivity) dispatcher.target).factorType = 0;
                        }
                        fragment.loadData();
                        return;
                    } else {
                        FragRepForFactBinding thirdBinding = fragment.binding;
                        if (thirdBinding == null) {
                            nm2.Q("binding");
                            throw null;
                        } else if (i == ((AppCompatRadioButton) thirdBinding.barForoshRadio).getId()) {
                            fragment.factorType = 3;
                            ActionDispatcher dispatcher = fragment.chartHolder;
                            if (dispatcher != null) {
                                ((FactorReportActivity) dispatcher.target).factorType = 3;
                            }
                            fragment.loadData();
                            return;
                        } else {
                            FragRepForFactBinding fourthBinding = fragment.binding;
                            if (fourthBinding == null) {
                                nm2.Q("binding");
                                throw null;
                            } else if (i != ((AppCompatRadioButton) fourthBinding.barKharidRadio).getId()) {
                                // Only barKharidRadio is left to test. Any other id, -1 included,
                                // leaves factorType as it was and skips loadData.
                                return;
                            } else {
                                fragment.factorType = 2;
                                ActionDispatcher dispatcher = fragment.chartHolder;
                                if (dispatcher != null) {
                                    ((FactorReportActivity) dispatcher.target).factorType = 2;
                                }
                                fragment.loadData();
                                return;
                            }
                        }
                    }
                }
            }
            case 11: {
                // Uses the same mapping as the previous case (forooshRadio 1, kharidRadio 0,
                // barForoshRadio 3, barKharidRadio 2) for ReportFilterFragment, whose chartHolder
                // is a TaggedDispatcher. The host write is likewise skipped when chartHolder is
                // null, and loadData always follows a match.
                ReportFilterFragment fragment = (ReportFilterFragment) obj;
                FragRepForFactBinding firstBinding = fragment.binding;
                if (firstBinding == null) {
                    nm2.Q("binding");
                    throw null;
                } else if (i == ((AppCompatRadioButton) firstBinding.forooshRadio).getId()) {
                    fragment.factorType = 1;
                    TaggedDispatcher dispatcher = fragment.chartHolder;
                    if (dispatcher != null) {
                        ((FactorReportActivity) dispatcher.target).factorType = 1;
                    }
                    fragment.loadData();
                    return;
                } else {
                    FragRepForFactBinding secondBinding = fragment.binding;
                    if (secondBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    } else if (i == ((AppCompatRadioButton) secondBinding.kharidRadio).getId()) {
                        fragment.factorType = 0;
                        TaggedDispatcher dispatcher = fragment.chartHolder;
                        if (dispatcher != null) {
                            ((FactorReportActivity) dispatcher.target).factorType = 0;
                        }
                        fragment.loadData();
                        return;
                    } else {
                        FragRepForFactBinding thirdBinding = fragment.binding;
                        if (thirdBinding == null) {
                            nm2.Q("binding");
                            throw null;
                        } else if (i == ((AppCompatRadioButton) thirdBinding.barForoshRadio).getId()) {
                            fragment.factorType = 3;
                            TaggedDispatcher dispatcher = fragment.chartHolder;
                            if (dispatcher != null) {
                                ((FactorReportActivity) dispatcher.target).factorType = 3;
                            }
                            fragment.loadData();
                            return;
                        } else {
                            FragRepForFactBinding fourthBinding = fragment.binding;
                            if (fourthBinding == null) {
                                nm2.Q("binding");
                                throw null;
                            } else if (i != ((AppCompatRadioButton) fourthBinding.barKharidRadio).getId()) {
                                // Checking barKharidRadio fails the first three comparisons and
                                // reaches the else branch below, which writes 2 to the fragment
                                // and host and then reloads. Any other id returns here.
                                return;
                            } else {
                                fragment.factorType = 2;
                                TaggedDispatcher dispatcher = fragment.chartHolder;
                                if (dispatcher != null) {
                                    ((FactorReportActivity) dispatcher.target).factorType = 2;
                                }
                                fragment.loadData();
                                return;
                            }
                        }
                    }
                }
            }
            case 12: {
                // creditorRadio sets isReceipt true and debtorRadio sets it false. The header
                // listener, when present, hears the new mode before loadData runs. Other ids
                // change nothing.
                TransactionSummaryFragment fragment = (TransactionSummaryFragment) obj;
                ProductBinding firstBinding = fragment.binding;
                if (firstBinding == null) {
                    nm2.Q("binding");
                    throw null;
                } else if (((AppCompatRadioButton) firstBinding.creditorRadio).getId() == i) {
                    fragment.isReceipt = true;
                    HeaderVisibilityListener listener = fragment.headerListener;
                    if (listener != null) {
                        listener.onModeChanged(true);
                    }
                    fragment.loadData();
                    return;
                } else {
                    ProductBinding secondBinding = fragment.binding;
                    if (secondBinding != null) {
                        if (((AppCompatRadioButton) secondBinding.debtorRadio).getId() == i) {
                            fragment.isReceipt = false;
                            HeaderVisibilityListener listener = fragment.headerListener;
                            if (listener != null) {
                                listener.onModeChanged(false);
                            }
                            fragment.loadData();
                            return;
                        }
                        return;
                    }
                    nm2.Q("binding");
                    throw null;
                }
            }
            case 13: {
                // Mirrors the previous case for ReportSummaryFragment. daryaftRadio sets isDaryaft
                // true and pardakhtRadio sets it false. The optional headerListener is told the
                // new value through onModeChanged, and loadData runs last. Any other id, -1
                // included, returns with nothing changed.
                ReportSummaryFragment fragment = (ReportSummaryFragment) obj;
                ProductBinding firstBinding = fragment.binding;
                if (firstBinding == null) {
                    nm2.Q("binding");
                    throw null;
                } else if (((AppCompatRadioButton) firstBinding.daryaftRadio).getId() == i) {
                    fragment.isDaryaft = true;
                    ReportHeaderListener listener = fragment.headerListener;
                    if (listener != null) {
                        listener.onModeChanged(true);
                    }
                    fragment.loadData();
                    return;
                } else {
                    ProductBinding secondBinding = fragment.binding;
                    if (secondBinding != null) {
                        if (((AppCompatRadioButton) secondBinding.pardakhtRadio).getId() == i) {
                            fragment.isDaryaft = false;
                            ReportHeaderListener listener = fragment.headerListener;
                            if (listener != null) {
                                listener.onModeChanged(false);
                            }
                            fragment.loadData();
                            return;
                        }
                        return;
                    }
                    nm2.Q("binding");
                    throw null;
                }
            }
            case 14: {
                // enableRadio passes Boolean.TRUE and disableRadio passes Boolean.FALSE as
                // launchUpdate's second argument, always with null as the first. Any other id
                // makes no call.
                ShemaSettingDialogFragment fragment = (ShemaSettingDialogFragment) obj;
                FrgSettingShematicPdfFactBinding firstBinding = fragment.binding;
                if (firstBinding == null) {
                    nm2.Q("binding");
                    throw null;
                } else if (i == firstBinding.enableRadio.getId()) {
                    fragment.getViewModel().launchUpdate(null, Boolean.TRUE);
                    return;
                } else {
                    FrgSettingShematicPdfFactBinding secondBinding = fragment.binding;
                    if (secondBinding != null) {
                        if (i == ((RadioButton) secondBinding.disableRadio).getId()) {
                            fragment.getViewModel().launchUpdate(null, Boolean.FALSE);
                            return;
                        }
                        return;
                    }
                    nm2.Q("binding");
                    throw null;
                }
            }
            default: {
                // Any kind outside 0 to 14 lands here, so the owner must then be a
                // ReportChartFragment.
                ReportChartFragment fragment = (ReportChartFragment) obj;
                // isBed is true only for the tv_bed button. Every other id, -1 included, counts as
                // false.
                boolean isBed = i == R.id.tv_bed;
                // The view model is written only when isBed differs from isIncomeMode(), so a
                // selection that matches the current state does nothing. For example, with
                // isIncomeMode() false, checking tv_bed gives true != false and sets
                // isDebtorReport to true. With isIncomeMode() true, checking tv_bed does nothing.
                if (isBed != fragment.isIncomeMode()) {
                    fragment.getViewModel().isDebtorReport.setValue(isBed);
                    // Only while injectionPending is set, a new ConnectionCoroutine of kind 13 for
                    // the view model is handed to mi5.B along with nq5.a(viewModel) and ra3.a.
                    // Otherwise only isDebtorReport changes.
                    if (fragment.injectionPending) {
                        DebtorReportViewModel viewModel = fragment.getViewModel();
                        CoroutineScope scope = nq5.a(viewModel);
                        CoroutineDispatcher defaultDispatcher = m91.a;
                        mi5.B(scope, ra3.a, null, new ConnectionCoroutine(viewModel, null, (byte) 13), 2);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
