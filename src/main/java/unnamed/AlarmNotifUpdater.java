/*
 * Runs one of three callback bodies against the ActNotif activity it holds, chosen by the kind
 * byte fixed at construction. Kind 0 reads a ChartData whose first item is an AlarmRecord and
 * whose second and third items are start and end values. For sender types 4 or 7 it places a
 * date-range fragment carrying those two values into the fram_full_ringing container. Kind 1
 * writes a day number, a month name and a year into the activity's binding, and every other kind
 * writes a weekday string. Each path returns gg5.a.
 */
package unnamed;

import android.os.Bundle;
import android.widget.TextView;

import com.lorvanex.R;
import com.lorvanex.alarm.ActNotif;

public final class AlarmNotifUpdater implements ActionHandler {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and any other value takes the
     * default branch.
     */
    public final byte kind;
    public final ActNotif activity;

    public AlarmNotifUpdater(ActNotif actNotif, byte b) {
        this.kind = b;
        this.activity = actNotif;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ChartData chartData = (ChartData) obj;
                ActNotif actNotif = this.activity;
                // Both values are read through Number, so any numeric box is accepted; they are
                // passed on unchanged as the fragment's date_start and date_end arguments.
                long longValue = ((Number) chartData.second).longValue();
                long longValue2 = ((Number) chartData.third).longValue();
                int type = ((AlarmRecord) chartData.first).typeSender;
                // Only types 4 and 7 produce a fragment; for any other type nothing is shown, but
                // the call still returns normally.
                if (type == 4) {
                    DateRangeFragment2 dateRangeFragment2 = new DateRangeFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putLong("date_start", longValue);
                    bundle.putLong("date_end", longValue2);
                    dateRangeFragment2.setArguments(bundle);
                    // The new fragment goes to a dp built on the activity's support fragment
                    // manager, together with the full-ringing container id, and then d(false) is
                    // called.
                    dp transaction = new dp(actNotif.getSupportFragmentManager());
                    transaction.h(R.id.fram_full_ringing, dateRangeFragment2);
                    transaction.d(false);
                } else if (type == 7) {
                    DateRangeFragment3 dateRangeFragment3 = new DateRangeFragment3();
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("date_start", longValue);
                    bundle2.putLong("date_end", longValue2);
                    dateRangeFragment3.setArguments(bundle2);
                    dp transaction2 = new dp(actNotif.getSupportFragmentManager());
                    transaction2.h(R.id.fram_full_ringing, dateRangeFragment3);
                    transaction2.d(false);
                }
                return gg5.a;
            }
            case 1: {
                ChartData chartData = (ChartData) obj;
                FragmentBinding frgDlgBarcodeBinding = this.activity.binding;
                // A null binding never reaches the TextView: if nm2.Q returns, throw null raises a
                // NullPointerException.
                if (frgDlgBarcodeBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((TextView) frgDlgBarcodeBinding.dayNum).setText(String.valueOf(((Number) chartData.first).intValue()));
                FragmentBinding frgDlgBarcodeBinding2 = this.activity.binding;
                if (frgDlgBarcodeBinding2 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((TextView) frgDlgBarcodeBinding2.monthName).setText((CharSequence) chartData.second);
                FragmentBinding frgDlgBarcodeBinding3 = this.activity.binding;
                if (frgDlgBarcodeBinding3 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((TextView) frgDlgBarcodeBinding3.yearName).setText(String.valueOf(((Number) chartData.third).intValue()));
                return gg5.a;
            }
            default: {
                // The argument is cast straight to String, so any non-null value of another type
                // fails with ClassCastException.
                String str = (String) obj;
                FragmentBinding frgDlgBarcodeBinding4 = this.activity.binding;
                if (frgDlgBarcodeBinding4 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((TextView) frgDlgBarcodeBinding4.dayOfWeek).setText(str);
                return gg5.a;
            }
        }
    }
}
