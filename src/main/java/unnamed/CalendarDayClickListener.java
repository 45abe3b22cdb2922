/*
 * Handles a tap on a calendar day cell whose tag is a Pair of the day's epoch milliseconds and a
 * Boolean. A valid tap derives a date number for the owning fragment's loadType. It then repaints
 * every day cell from its own tag, so only the tapped one stands out, and swaps a
 * TodayReportFragment carrying the milliseconds into the fragment's frame container. The
 * fragment's binding must be set before any valid tap, or the handler throws.
 */
package unnamed;

import kotlin.Pair;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;

import java.util.Calendar;

public final class CalendarDayClickListener implements View.OnClickListener {
    /**
     * Owning screen; its binding and dayViewIds are read and its loadType is written on each valid
     * tap.
     */
    public final TodayCheckFragment2 fragment;

    public CalendarDayClickListener(TodayCheckFragment2 todayCheckFragment2) {
        this.fragment = todayCheckFragment2;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        if (tag == null) {
            return;
        }
        // Untagged views, or tags of another type, end the handler with no change.
        Pair pair = tag instanceof Pair ? (Pair) tag : null;
        if (pair == null) {
            return;
        }
        Object first = pair.getFirst();
        Long l2 = first instanceof Long ? (Long) first : null;
        // A missing or non-Long first value becomes 0, which the check below rejects like any
        // non-positive time.
        long longValue = l2 != null ? l2.longValue() : 0L;
        Object second = pair.getSecond();
        Boolean bool2 = second instanceof Boolean ? (Boolean) second : null;
        if (longValue > 0 && bool2 != null) {
            long longValue2 = longValue;
            DateFormatter dateFormatter = new DateFormatter();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(longValue2);
            // Calendar.MONTH counts from 0, so +1 turns March (2) into 3 before formatting; fields
            // 1 and 5 are YEAR and DAY_OF_MONTH.
            dateFormatter.set(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
            TodayCheckFragment2 todayCheckFragment2 = this.fragment;
            todayCheckFragment2.loadType = Integer.valueOf(dateFormatter.text).intValue();
            // Resetting every day cell first clears the previous selection, so once the tapped
            // view is painted below, only it shows the selection background.
            for (int i : todayCheckFragment2.dayViewIds) {
                ApiHolder2 factorRepository2 = todayCheckFragment2.binding;
                if (factorRepository2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View findViewById = ((ConstraintLayout) factorRepository2.root).findViewById(i);
                TextView textView = (TextView) findViewById;
                Object tag2 = textView.getTag();
                Pair pair2 = tag2 instanceof Pair ? (Pair) tag2 : null;
                if (pair2 != null) {
                    Object obj = pair2.getSecond();
                    Boolean bool3 = obj instanceof Boolean ? (Boolean) obj : null;
                    if (bool3 != null) {
                        boolean booleanValue = bool3.booleanValue();
                        if (!booleanValue) {
                            textView.setBackgroundResource(0);
                        } else {
                            textView.setBackgroundResource(R.drawable.bg_cal_day);
                        }
                    }
                }
            }
            // A false flag gets the selection drawable; a true flag keeps the same bg_cal_day look
            // the loop gave those days.
            if (!bool2.booleanValue()) {
                view.setBackgroundResource(R.drawable.bg_select_cal);
            } else {
                view.setBackgroundResource(R.drawable.bg_cal_day);
            }
            BaseFragment todayReportFragment = new TodayReportFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("date_params", longValue2);
            todayReportFragment.setArguments(bundle);
            FragmentManager fragmentHost = todayCheckFragment2.getFragmentManager();
            FragmentTransaction transaction = new FragmentTransaction(fragmentHost);
            ApiHolder2 factorRepository22 = todayCheckFragment2.binding;
            if (factorRepository22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Replaces whatever sits in the binding's FrameLayout with the new report, which holds
            // the day under the date_params key.
            transaction.replace(((FrameLayout) factorRepository22.first).getId(), todayReportFragment);
            transaction.commitInternal(false);
        }
    }
}
