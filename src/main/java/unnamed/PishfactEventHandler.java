/*
 * Handles values delivered to the Pishfact activity through a single B callback, with kind
 * choosing what obj holds: a boolean, a name record, a selected person, a suggestion list,
 * intent-driven loading, a loaded factor, a totals summary, or a ChekHolder save result. Each
 * branch updates the activity's fields or binding views and returns gg5.a. Branches depend on one
 * another through activity state. Case 1 stores personName, which case 6 shows beside the items
 * amount. Case 5 replaces factor before filling the views and then calls launchSaveFactor. The
 * default branch stores the returned factor and then either finishes the activity or opens a
 * dialog.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import android.view.View;
import android.view.ViewGroup;
import com.lorvanex.R;
import com.lorvanex.pishf.Pishfact;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

public final class PishfactEventHandler implements t72 {
    public final Pishfact activity;
    /**
     * Picks the branch in B: values 0 to 6 each have a case, and every other value falls to the
     * default, which expects a ChekHolder.
     */
    public final byte kind;

    public PishfactEventHandler(Pishfact pishfact, byte b) {
        this.kind = b;
        this.activity = pishfact;
    }

    /**
     * obj is cast to the type its kind expects, so a value of the wrong type for this instance
     * throws ClassCastException.
     */
    @Override
    public final Object B(Object obj) {
        Object objA;
        byte b = kind;
        Object unit = gg5.a;
        Pishfact pishfact = activity;
        switch (b) {
            case 0:
                // Only true acts: it shows an info snackbar and finishes the activity. false
                // leaves the screen unchanged.
                if (((Boolean) obj).booleanValue()) {
                    // Each use re-reads pishfact.binding. When the field is unset, nm2.Q receives
                    // the field name and throw null raises a NullPointerException.
                    PishfactBinding binding0 = pishfact.binding;
                    if (binding0 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    Context context = binding0.root.getContext();
                    context.getClass();
                    String string = pishfact.getString(R.string.pish_fact_ba_moafagheat_hazf_shod);
                    string.getClass();
                    AlertSnackbar.make(context, string, R.drawable.ic_info, -14576141, 0, null).h();
                    pishfact.finish();
                }
                objA = unit;
                break;
            case 1:
                // Only stores the name. Case 6 later joins it with the items amount, so the totals
                // show whichever name was stored last.
                pishfact.personName = ((ArzRecord) obj).name;
                objA = unit;
                break;
            case 2:
                PersonalRecord personalRecord = (PersonalRecord) obj;
                personalRecord.getClass();
                // A null record throws on getClass before it reaches the activity.
                pishfact.showSelectedPerson(personalRecord);
                objA = unit;
                break;
            case 3:
                List list = (List) obj;
                list.getClass();
                // An empty list leaves any earlier adapter in place.
                if (!list.isEmpty()) {
                    PishfactBinding listBinding = pishfact.binding;
                    if (listBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    Context listContext = listBinding.root.getContext();
                    ArrayAdapter adapter = new ArrayAdapter<>(listContext, android.R.layout.simple_list_item_1, list);
                    PishfactBinding listBinding2 = pishfact.binding;
                    if (listBinding2 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    listBinding2.customerInput.setAdapter(adapter);
                    PishfactBinding listBinding3 = pishfact.binding;
                    if (listBinding3 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // With a threshold of 1, suggestions from the list appear once one character
                    // is typed.
                    listBinding3.customerInput.setThreshold(1);
                }
                objA = unit;
                break;
            case 4:
                // The flag is set whether or not the intent carries any ids.
                pishfact.refreshOnResume = true;
                Intent intent = pishfact.getIntent();
                if (intent != null) {
                    // A missing extra reads as 0 and is still written into factor, so the factor
                    // id becomes 0 when no id was passed.
                    long longExtra = intent.getLongExtra("id_pish_fact", 0L);
                    pishfact.factor.idPishFactor = longExtra;
                    // Only a positive id starts GhestRizFixJob on the view model's scope through
                    // mi5.B. personal_id follows the same pattern with DataLoadCoroutine.
                    if (longExtra > 0) {
                        PishFactorViewModel viewModel = pishfact.getViewModel();
                        long idPishFactor = pishfact.factor.idPishFactor;
                        CoroutineScope scope = nq5.a(viewModel);
                        CoroutineDispatcher dispatcher = m91.a;
                        mi5.B(scope, y11.k, null, new GhestRizFixJob(viewModel, idPishFactor, null), 2);
                    }
                    long longExtra2 = intent.getLongExtra("personal_id", 0L);
                    if (longExtra2 > 0) {
                        PishFactorViewModel viewModel2 = pishfact.getViewModel();
                        CoroutineScope scope2 = nq5.a(viewModel2);
                        CoroutineDispatcher dispatcher2 = m91.a;
                        mi5.B(scope2, y11.k, null, new DataLoadCoroutine(viewModel2, longExtra2, null, (byte) 1), 2);
                    }
                }
                objA = unit;
                break;
            case 5:
                PishFactorInfo info = (PishFactorInfo) obj;
                info.getClass();
                // factor is replaced before the views are filled, so every later field read comes
                // from the new object.
                pishfact.factor = info;
                PishfactBinding binding2 = pishfact.binding;
                if (binding2 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                TextView textView = binding2.customerInput;
                String customerName = info.strTopic;
                String dateString = "";
                // A null topic shows as empty text rather than "null".
                textView.setText(customerName == null ? "" : customerName);
                PishfactBinding binding3 = pishfact.binding;
                if (binding3 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                TextView dateView = binding3.dateText;
                long dateMillis = pishfact.factor.dateFactor;
                // A zero date leaves dateString empty, so the date view is cleared instead of
                // showing the epoch.
                if (dateMillis != 0L) {
                    DateConverter dateConverter = new DateConverter();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(dateMillis);
                    // Calendar.get(1) is YEAR and get(2) is the zero-based MONTH, so a March
                    // timestamp passes month 3.
                    dateString = StringUtils2.formatDate(calendar, 5, dateConverter, calendar.get(1), calendar.get(2) + 1);
                }
                dateView.setText(dateString);
                PishfactBinding binding4 = pishfact.binding;
                if (binding4 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding4.descriptionText.setText(pishfact.factor.strDes);
                PishfactBinding binding5 = pishfact.binding;
                if (binding5 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding5.serialText.setText(String.valueOf(pishfact.factor.serialNum));
                PishfactBinding binding6 = pishfact.binding;
                if (binding6 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding6.personalText.setText(pishfact.factor.namePersonal);
                PishfactBinding binding7 = pishfact.binding;
                if (binding7 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                // Once a factor has been loaded into the form, the save button shows the
                // berozresani string.
                binding7.saveButton.setText(pishfact.getString(R.string.berozresani));
                // Called only after every view has been filled from the new factor.
                pishfact.getViewModel().launchSaveFactor();
                objA = unit;
                break;
            case 6:
                FactorSummary summary = (FactorSummary) obj;
                summary.getClass();
                int i = summary.itemCount;
                // Any positive count sets hasDetails. For example, 3 items gives true and the text
                // "3 " followed by the mored string, while 0 items gives false.
                pishfact.hasDetails = i > 0;
                String strJ = StringUtils2.concat(i, " ", pishfact.getString(R.string.mored));
                PishfactBinding binding8 = pishfact.binding;
                if (binding8 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding8.itemCountText.setText(strJ);
                PishfactBinding binding9 = pishfact.binding;
                if (binding9 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                // Joins the formatted items amount with the personName stored by case 1.
                binding9.itemsAmountText.setText(ErrorLogger.join(ub2.R(summary.itemsAmount), pishfact.personName));
                PishfactBinding binding10 = pishfact.binding;
                if (binding10 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                // MessageFormat places argument {1}, the formatted amount, first and argument {0},
                // the percent, inside the brackets. Percent text "10" and amount text "5000"
                // produce "5000  [%10]".
                binding10.discountText.setText(MessageFormat.format("{1}  [%{0}]", ub2.s(summary.discountPercent), ub2.R(summary.discountAmount)));
                // Tax and extra show their bracketed percent only when their ByPercent flag is
                // set; otherwise they show just the amount.
                if (summary.taxByPercent) {
                    PishfactBinding binding11 = pishfact.binding;
                    if (binding11 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    binding11.taxText.setText(MessageFormat.format("{1}  [%{0}]", ub2.s(summary.taxPercent), ub2.R(summary.taxAmount)));
                } else {
                    PishfactBinding binding12 = pishfact.binding;
                    if (binding12 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    binding12.taxText.setText(ub2.R(summary.taxAmount));
                }
                if (summary.extraByPercent) {
                    PishfactBinding binding13 = pishfact.binding;
                    if (binding13 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    binding13.extraText.setText(MessageFormat.format("{1}  [%{0}]", ub2.s(summary.extraPercent), ub2.R(summary.extraAmount)));
                } else {
                    PishfactBinding binding14 = pishfact.binding;
                    if (binding14 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    binding14.extraText.setText(ub2.R(summary.extraAmount));
                }
                PishfactBinding binding15 = pishfact.binding;
                if (binding15 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding15.payableText.setText(ub2.R(summary.payableAmount));
                objA = unit;
                break;
            default:
                // Any kind outside 0 to 6 handles a ChekHolder save result here.
                ChekHolder chekHolder = (ChekHolder) obj;
                if (chekHolder.isSuccess()) {
                    PishFactorInfo pishFactorInfo = (PishFactorInfo) chekHolder.data;
                    // A success that carries null data changes nothing.
                    if (pishFactorInfo != null) {
                        pishfact.factor = pishFactorInfo;
                        boolean z = chekHolder.askExport;
                        // An id above 1 picks the berozresani label and any other id picks sabt;
                        // that word sits between the two fixed parts of the success message.
                        boolean z2 = pishFactorInfo.idPishFactor > 1;
                        String string2 = z2 ? pishfact.getString(R.string.berozresani) : pishfact.getString(R.string.sabt);
                        string2.getClass();
                        PishfactBinding binding16 = pishfact.binding;
                        if (binding16 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        Context context2 = binding16.root.getContext();
                        context2.getClass();
                        AlertSnackbar.make(context2, pishfact.getString(R.string.pishfactor_ba_mofaghat_save_shod) + " " + string2 + " " + pishfact.getString(R.string.shod), R.drawable.ic_success, -11751600, 0, null).h();
                        PishfactBinding binding17 = pishfact.binding;
                        if (binding17 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = binding17.root;
                        constraintLayout.getClass();
                        // Duration -2 is Snackbar.LENGTH_INDEFINITE, so this second message stays
                        // until it is dismissed or replaced. Its text color and background tint
                        // are set directly on the snackbar view.
                        Snackbar juth_snackb_redNoStar = Snackbar.make(constraintLayout, pishfact.getString(R.string.msg_baryy_pishfact_be_gozareshat_mraje_konid), -2);
                        ((SnackbarContentLayout) ((ViewGroup) juth_snackb_redNoStar.getView()).getChildAt(0)).getMessageView().setTextColor(-1);
                        View snackbarView = juth_snackb_redNoStar.getView();
                        snackbarView.getClass();
                        snackbarView.setBackgroundTintList(ColorStateList.valueOf(-16776961));
                        juth_snackb_redNoStar.show();
                        // askExport decides how the branch ends. The dialog path leaves the
                        // activity open and hands closing to the dialog's listeners, while the
                        // other path finishes at once.
                        if (z) {
                            // Any exception while building or showing the dialog is swallowed,
                            // which leaves the activity open with no dialog.
                            try {
                                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(pishfact, 2);
                                alertDialogBuilder.title = pishfact.getString(R.string.pishfactor) + " [" + pishfact.factor.idPishFactor + "]";
                                String string3 = pishfact.getString(R.string.ba_mafagheat_sabt_shod);
                                string3.getClass();
                                alertDialogBuilder.message = string3;
                                alertDialogBuilder.confirmText = "PDF…";
                                alertDialogBuilder.confirmListener = new PishfactClickListener(pishfact, (byte) 1);
                                String string4 = pishfact.getString(R.string.bastan);
                                string4.getClass();
                                alertDialogBuilder.cancelText = string4;
                                alertDialogBuilder.cancelListener = new PishfactDismissListener(pishfact);
                                alertDialogBuilder.cancelable = false;
                                alertDialogBuilder.show();
                            } catch (Exception unused) {
                            }
                        } else {
                            pishfact.finish();
                        }
                        objA = unit;
                        break;
                    } else {
                        objA = unit;
                        break;
                    }
                } else {
                    // Calling equals on the literal keeps a null message from throwing. The
                    // serial_tekrari code shows an alert and moves focus to the serial field.
                    boolean zEquals = "serial_tekrari".equals(chekHolder.message);
                    PishfactBinding binding18 = pishfact.binding;
                    if (zEquals) {
                        if (binding18 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        Context context3 = binding18.root.getContext();
                        context3.getClass();
                        String string5 = pishfact.getString(R.string.shomare_serial_pish_tekrari_ast);
                        string5.getClass();
                        AlertSnackbar.make(context3, string5, R.drawable.ic_alert, -769226, 1, null).h();
                        PishfactBinding binding19 = pishfact.binding;
                        if (binding19 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        binding19.serialText.requestFocus();
                        objA = unit;
                    } else {
                        if (binding18 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        Context context4 = binding18.root.getContext();
                        context4.getClass();
                        // Every other failure shows the fixed text error433.
                        AlertSnackbar.make(context4, "error433", R.drawable.ic_alert, -769226, 1, null).h();
                        objA = unit;
                        break;
                    }
                }
        }
        return objA;
    }
}
