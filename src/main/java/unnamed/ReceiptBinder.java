/*
 * Writes data from the fragment's observers into its view binding. Each instance shares the
 * fragment's fields with the other kinds. Kind 0 stores the record's name in faccID, and the later
 * amount texts append it. The default kind stores the plan in observerCon, and kind 1 takes that
 * plan's totalAmount as the progress denominator. So kind 0 and the default kind must run before
 * kind 1 for its texts and bar to be right. Every branch returns the unit value.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.lorvanex.R;
import com.lorvanex.ext.ProgressBar;

import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

/**
 * Callback whose behaviour is picked by kind: 0 stores the key of an ArzRecord, 1 shows an
 * AmountUpdate as progress, and any other value binds a instalment plan (AlarmOwner) to the receipt views.
 */
public final class ReceiptBinder implements ActionHandler {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default.
     */
    public final byte kind;
    /**
     * The fragment whose binding and shared fields every branch reads or writes.
     */
    public final GhestDetailsFragment fragment;

    public ReceiptBinder(GhestDetailsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = kind;
        Object unit = UnitValue.INSTANCE;
        GhestDetailsFragment fragment = this.fragment;
        switch (b) {
            case 0:
                // Only remembered here, for later amount texts to carry as a suffix; no view is
                // touched.
                fragment.faccID = ((ArzRecord) obj).name;
                return unit;
            case 1:
                GhestDetailsFragment receiptFragment2 = fragment;
                AmountUpdate amountUpdate = (AmountUpdate) obj;
                amountUpdate.getClass();
                double dbl = amountUpdate.amount;
                // True when the value has a fractional part: 12.5 - 12 = 0.5 > 0 picks two
                // decimals, while 12.0 picks the integer pattern. For negatives the cast truncates
                // toward zero, so -12.5 - (-12) = -0.5 and the integer pattern is used.
                boolean z = dbl - ((double) ((long) dbl)) > 0.0d;
                // The sign is dropped, so the label shows the magnitude only.
                double abs = Math.abs(dbl);
                // Locale.US symbols fix the grouping comma and decimal point whatever the device
                // locale.
                DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
                // Example: 1234567.891 gives 1,234,567.89 and 1500 gives 1,500.
                String formatted = z ? DateUtils.formatDecimal("#,###.##", decimalFormatSymbols, abs) : DateUtils.formatDecimal("#,###", decimalFormatSymbols, abs);
                // Logger2.appendSuffix joins the formatted number with faccID, the value kind 0
                // stored.
                String adad = Logger2.appendSuffix(formatted, receiptFragment2.faccID);
                HomeBinding homeBinding6 = receiptFragment2.binding;
                // Checks.throwUninitialized reports the missing binding; the throw null after it
                // ends the branch even if that call returns.
                if (homeBinding6 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) homeBinding6.progressLabelView).setText(adad);

                // The percentage uses the total of the plan last stored by the default branch. A
                // total of zero or less leaves the bar untouched, which avoids dividing by zero.
                // Example: 250 of 1000 gives (250*100)/1000 = 25; the int cast truncates, so 99.9
                // percent shows as 99.
                double d = receiptFragment2.observerCon.totalAmount;
                if (d > 0.0d) {
                    HomeBinding homeBinding12 = receiptFragment2.binding;
                    if (homeBinding12 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ProgressBar) homeBinding12.progressBar).setProgress((int) ((amountUpdate.amount * 100.0d) / d));
                }
                // Joins the update's label, a space and a localized string for the count view.
                String countText = DateUtils.concat(amountUpdate.label, " ", receiptFragment2.getString(R.string.adad));
                HomeBinding homeBinding7 = receiptFragment2.binding;
                if (homeBinding7 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) homeBinding7.totalView).setText(countText);
                return unit;
            default:
                GhestDetailsFragment receiptFragment = fragment;
                // Renders a full plan and keeps it in observerCon so later kind 1 updates can
                // compute progress against its total.
                AlarmOwner recordItem = (AlarmOwner) obj;
                recordItem.getClass();
                receiptFragment.observerCon = recordItem;
                HomeBinding homeBinding = receiptFragment.binding;
                if (homeBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = (TextView) homeBinding.dateView;
                long j = recordItem.startDate;
                String strT;
                // A start date of 0 means none, so the date view is cleared rather than showing
                // the epoch.
                if (j == 0) {
                    strT = "";
                }
                else {
                    DateBuilder builder = new DateBuilder();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(j);
                    // The month is passed one-based because Calendar.MONTH counts from 0.
                    strT = DateUtils.formatDate(calendar, 5, builder, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

                }
                textView.setText(strT);
                // The total carries faccID as a suffix, so kind 0 should have run before this
                // branch.
                String cost = Logger2.appendSuffix(CollectionsHelper.formatAmount(recordItem.totalAmount), receiptFragment.faccID);
                HomeBinding homeBinding2 = receiptFragment.binding;
                if (homeBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) homeBinding2.costView).setText(cost);

                HomeBinding homeBinding3 = receiptFragment.binding;
                if (homeBinding3 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) homeBinding3.countView).setText(String.valueOf(recordItem.installmentCount));

                HomeBinding homeBinding4 = receiptFragment.binding;
                if (homeBinding4 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView2 = (TextView) homeBinding4.statusView;
                int statusCode = recordItem.periodIndex;
                // The context comes from the binding's root view rather than from the fragment.
                Context context = ((ScrollView) homeBinding4.rootView).getContext();
                context.getClass();
                String statusText = CollectionsHelper.statusLabel(context, statusCode);
                textView2.setText(statusText);

                // isPaid picks one of two styles, green for paid and red otherwise. Both paths set
                // the same four views (card, icon, title, status icon), so no style from a
                // previously shown plan lingers.
                boolean isCredit = recordItem.isPaid;
                HomeBinding homeBinding5 = receiptFragment.binding;
                if (isCredit) {
                    if (homeBinding5 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((CardView) homeBinding5.cardView).setCardBackgroundColor(((ScrollView) homeBinding5.rootView).getContext().getColor(R.color.green_very_light));
                    HomeBinding homeBinding8 = receiptFragment.binding;
                    if (homeBinding8 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((AppCompatImageView) homeBinding8.iconView).setImageResource(R.drawable.fact_conncet);
                    HomeBinding homeBinding9 = receiptFragment.binding;
                    if (homeBinding9 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) homeBinding9.titleView).setTextColor(((ScrollView) homeBinding9.rootView).getContext().getColor(R.color.green_dark2));
                    HomeBinding homeBinding10 = receiptFragment.binding;
                    if (homeBinding10 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) homeBinding10.titleView).setText(receiptFragment.getString(R.string.bestankarm));
                    HomeBinding homeBinding11 = receiptFragment.binding;
                    if (homeBinding11 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((AppCompatImageView) homeBinding11.statusIconView).setImageResource(R.drawable.daryaft);
                }
                else {
                    if (homeBinding5 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((CardView) homeBinding5.cardView).setCardBackgroundColor(((ScrollView) homeBinding5.rootView).getContext().getColor(R.color.red_very_light));
                    HomeBinding homeBinding13 = receiptFragment.binding;
                    if (homeBinding13 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((AppCompatImageView) homeBinding13.iconView).setImageResource(R.drawable.fact_connect2);
                    HomeBinding homeBinding14 = receiptFragment.binding;
                    if (homeBinding14 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) homeBinding14.titleView).setTextColor(((ScrollView) homeBinding14.rootView).getContext().getColor(R.color.red_de));
                    HomeBinding homeBinding15 = receiptFragment.binding;
                    if (homeBinding15 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) homeBinding15.titleView).setText(receiptFragment.requireContext().getString(R.string.bedehkarm));
                    HomeBinding homeBinding16 = receiptFragment.binding;
                    if (homeBinding16 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((AppCompatImageView) homeBinding16.statusIconView).setImageResource(R.drawable.pardakht);
                }
                HomeBinding homeBinding17 = receiptFragment.binding;
                if (homeBinding17 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) homeBinding17.amountView).setText(CollectionsHelper.formatAmount(recordItem.installmentAmount));
                HomeBinding homeBinding18 = receiptFragment.binding;
                if (homeBinding18 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) homeBinding18.detailView).setText(recordItem.personName);

                HomeBinding homeBinding19 = receiptFragment.binding;
                if (homeBinding19 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) homeBinding19.subtitleView).setText(recordItem.name);
                // A non-null description is trimmed and shown with its label, and null hides both.
                // A blank note still shows the label, with empty text.
                String note = recordItem.description;
                HomeBinding homeBinding20 = receiptFragment.binding;
                if (note != null) {
                    if (homeBinding20 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) homeBinding20.noteView).setText(kotlin.text.StringsKt.trim(note).toString());
                    ((TextView) homeBinding20.noteView).setVisibility(View.VISIBLE);
                    ((TextView) homeBinding20.noteLabelView).setVisibility(View.VISIBLE);
                }
                else {
                    if (homeBinding20 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;

                    }
                    ((TextView) homeBinding20.noteView).setVisibility(View.GONE);
                    HomeBinding homeBinding21 = receiptFragment.binding;
                    if (homeBinding21 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((TextView) homeBinding21.noteLabelView).setVisibility(View.GONE);
                }
                return unit;
        }
    }
}
