/*
 * Turns report results into updates on a HomeFragment. The byte fixed at construction picks one
 * branch of invoke. Case 0 launches a chart or order task for a list of rows. Cases 3 to 8 write a
 * count line and a formatted sum line into a pair of text views. The other cases store a title or
 * a date range, or show a failure toast. The sum branches append the fragment's currentTitle, so
 * case 2 must have stored it for the right title to appear, and every view write needs the
 * fragment's binding to be set.
 */
package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvanex.R;

import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public final class ReportBinder implements ActionHandler {
    /**
     * Values 0 to 8 each have their own case in invoke; any other value falls to the default,
     * which stores a date range.
     */
    public final byte switching_field;
    /**
     * The fragment whose binding, title, month, year and date fields the branches read or write.
     */
    public final HomeFragment owner;

    public ReportBinder(HomeFragment homePageScreen, byte b) {
        this.switching_field = b;
        this.owner = homePageScreen;
    }

    // the byte passed to the constructor selects which report result is handled
    @Override
    public final Object invoke(Object action) {
        // Every branch that completes returns this unit value; only an unknown report type in case
        // 0 returns null.
        Object reversed = UnitValue.INSTANCE;
        HomeFragment homePageScreen = this.owner;
        switch (this.switching_field) {
            // The action is a pair of rows and a ReportType. Ordinals 0 and 1 start
            // ResumeSetTypeOrderTask with the flag true or false, and ordinals 2 and 3 start
            // PaymentChartCoroutine with byte 0 or 1, all on the fragment's lifecycle scope.
            case 0:
                ValuePair pair = (ValuePair) action;
                Object typeValue = pair.second;
                Object rows = pair.first;
                switch (((ReportType) typeValue).ordinal()) {
                    case 0:
                        Coroutines.launch(RowFactory.getLifecycleScope(homePageScreen), DispatcherProvider.DEFAULT, null, new ResumeSetTypeOrderTask(true, homePageScreen, (List) rows, null), 2);
                        break;
                    case 1:
                        Coroutines.launch(RowFactory.getLifecycleScope(homePageScreen), DispatcherProvider.DEFAULT, null, new ResumeSetTypeOrderTask(false, homePageScreen, (List) rows, null), 2);
                        break;
                    case 2:
                        Coroutines.launch(RowFactory.getLifecycleScope(homePageScreen), DispatcherProvider.DEFAULT, null, new PaymentChartCoroutine((List) rows, homePageScreen, null, (byte) 0), 2);
                        break;
                    case 3:
                        Coroutines.launch(RowFactory.getLifecycleScope(homePageScreen), DispatcherProvider.DEFAULT, null, new PaymentChartCoroutine((List) rows, homePageScreen, null, (byte) 1), 2);
                        break;
                    default:
                        LogUtils.unexpectedBranch();
                        return null;
                }
                // The loading animation is hidden right after the launch call returns, not when
                // the launched task ends; 8 is View.GONE.
                HomeBinding binding = homePageScreen.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((LottieAnimationView) binding.loadingAnimation).setVisibility(8);
                return reversed;
            // A failed report read: the action is ignored and a long toast (duration 1) reports
            // the error.
            case 1:
                Object param = action;
                Toast.makeText(homePageScreen.requireContext(), "خواندن گزارش از پایگاه داده انجام نشد.", 1).show();
                return reversed;
            case 2:
                // Stores the record's name as currentTitle, which every later sum line appends
                // after its number, so this must arrive before the sums.
                ArzRecord denormalized = (ArzRecord) action;
                homePageScreen.currentTitle = denormalized.name;
                return reversed;
            // Main totals: sets the report title, then the count and sum lines for the first total
            // views.
            case 3:
                SumAndCount num = (SumAndCount) action;
                // getClass throws a NullPointerException on a null action before any view is
                // touched.
                num.getClass();
                String title = homePageScreen.getString(R.string.gozaresh);
                DateRepository repositoryDate = homePageScreen.repositoryDate;
                if (repositoryDate == null) {
                    NullChecks.throwUninitialized("repositoryDate");
                    throw null;
                }
                // Builds the gozaresh string, the month name from repositoryDate and the year,
                // separated by spaces; a null repositoryDate raises an uninitialized-property
                // error first.
                String text = title + " " + repositoryDate.getMonthName(homePageScreen.month) + " " + homePageScreen.year;
                HomeBinding totalTitleBinding = homePageScreen.binding;
                if (totalTitleBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) totalTitleBinding.reportTitleText).setText(text);
                // Example: a count of 5 gives "<tedad> 5 <mored>", with both words taken from
                // string resources.
                String countText = homePageScreen.getString(R.string.tedad) + " " + num.count + " " + homePageScreen.getString(R.string.mored);
                HomeBinding totalCountBinding = homePageScreen.binding;
                if (totalCountBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                totalCountBinding.totalCountText.setText(countText);
                double d = num.sum;
                // True only for positive values with a fraction: 12.5 - 12 = 0.5 gives true, while
                // -12.5 - (-12) = -0.5 gives false; both choices build the same US symbols.
                boolean hasFraction = (d - ((double) ((long) d))) > 0.0d;
                String str = homePageScreen.currentTitle;
                // Math.abs drops the sign, so a total of -1500 is formatted the same as 1500, with
                // the "#,###" grouping pattern and US symbols.
                String formatted = StringUtils2.formatNumber("#,###", hasFraction ? new DecimalFormatSymbols(Locale.US) : new DecimalFormatSymbols(Locale.US), Math.abs(d));
                formatted.getClass();
                // Joins the number and the current title with a space, e.g. "1,500 <title>".
                String sumText = StringUtils2.concat(formatted, " ", str);
                HomeBinding totalSumBinding = homePageScreen.binding;
                // The binding is read again before each view write; if it is null here, an
                // uninitialized-property error is raised instead.
                if (totalSumBinding != null) {
                    totalSumBinding.totalSumText.setText(sumText);
                    return reversed;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // Same count and sum lines as case 3, written to the second total views, with no title
            // change.
            case 4:
                SumAndCount num2 = (SumAndCount) action;
                num2.getClass();
                String text2 = homePageScreen.getString(R.string.tedad) + " " + num2.count + " " + homePageScreen.getString(R.string.mored);
                HomeBinding secondTotalCountBinding = homePageScreen.binding;
                if (secondTotalCountBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) secondTotalCountBinding.secondTotalCountText).setText(text2);
                double d2 = num2.sum;
                boolean hasFraction2 = (d2 - ((double) ((long) d2))) > 0.0d;
                String str2 = homePageScreen.currentTitle;
                String formatted2 = StringUtils2.formatNumber("#,###", hasFraction2 ? new DecimalFormatSymbols(Locale.US) : new DecimalFormatSymbols(Locale.US), Math.abs(d2));
                formatted2.getClass();
                String sumText2 = StringUtils2.concat(formatted2, " ", str2);
                HomeBinding secondTotalSumBinding = homePageScreen.binding;
                if (secondTotalSumBinding != null) {
                    secondTotalSumBinding.secondTotalSumText.setText(sumText2);
                    return reversed;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // Cash totals: the count line uses the naghdi resource and the sum uses the shared
            // formatting, written to the cash views.
            case 5:
                SumAndCount num3 = (SumAndCount) action;
                num3.getClass();
                String text3 = homePageScreen.getString(R.string.naghdi) + " " + num3.count + " " + homePageScreen.getString(R.string.mored);
                HomeBinding cashCountBinding = homePageScreen.binding;
                if (cashCountBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) cashCountBinding.cashCountText).setText(text3);
                double d3 = num3.sum;
                boolean hasFraction3 = (d3 - ((double) ((long) d3))) > 0.0d;
                String str3 = homePageScreen.currentTitle;
                String formatted3 = StringUtils2.formatNumber("#,###", hasFraction3 ? new DecimalFormatSymbols(Locale.US) : new DecimalFormatSymbols(Locale.US), Math.abs(d3));
                formatted3.getClass();
                String sumText3 = StringUtils2.concat(formatted3, " ", str3);
                HomeBinding cashSumBinding = homePageScreen.binding;
                if (cashSumBinding != null) {
                    ((TextView) cashSumBinding.cashSumText).setText(sumText3);
                    return reversed;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // Same as case 5, written to the second cash views.
            case 6:
                SumAndCount num4 = (SumAndCount) action;
                num4.getClass();
                String text4 = homePageScreen.getString(R.string.naghdi) + " " + num4.count + " " + homePageScreen.getString(R.string.mored);
                HomeBinding secondCashCountBinding = homePageScreen.binding;
                if (secondCashCountBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) secondCashCountBinding.secondCashCountText).setText(text4);
                double d4 = num4.sum;
                boolean hasFraction4 = (d4 - ((double) ((long) d4))) > 0.0d;
                String str4 = homePageScreen.currentTitle;
                String formatted4 = StringUtils2.formatNumber("#,###", hasFraction4 ? new DecimalFormatSymbols(Locale.US) : new DecimalFormatSymbols(Locale.US), Math.abs(d4));
                formatted4.getClass();
                String sumText4 = StringUtils2.concat(formatted4, " ", str4);
                HomeBinding secondCashSumBinding = homePageScreen.binding;
                if (secondCashSumBinding != null) {
                    ((TextView) secondCashSumBinding.secondCashSumText).setText(sumText4);
                    return reversed;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // Chek totals: the count line uses the chek resource and is written to the chek views.
            case 7:
                SumAndCount num5 = (SumAndCount) action;
                num5.getClass();
                String text5 = homePageScreen.getString(R.string.chek) + " " + num5.count + " " + homePageScreen.getString(R.string.mored);
                HomeBinding chekCountBinding = homePageScreen.binding;
                if (chekCountBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                chekCountBinding.chekCountText.setText(text5);
                double d5 = num5.sum;
                boolean hasFraction5 = (d5 - ((double) ((long) d5))) > 0.0d;
                String str5 = homePageScreen.currentTitle;
                String formatted5 = StringUtils2.formatNumber("#,###", hasFraction5 ? new DecimalFormatSymbols(Locale.US) : new DecimalFormatSymbols(Locale.US), Math.abs(d5));
                formatted5.getClass();
                String sumText5 = StringUtils2.concat(formatted5, " ", str5);
                HomeBinding chekSumBinding = homePageScreen.binding;
                if (chekSumBinding != null) {
                    ((TextView) chekSumBinding.chekSumText).setText(sumText5);
                    return reversed;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // Same as case 7, written to the second chek views.
            case 8:
                SumAndCount num6 = (SumAndCount) action;
                num6.getClass();
                String text6 = homePageScreen.getString(R.string.chek) + " " + num6.count + " " + homePageScreen.getString(R.string.mored);
                HomeBinding secondChekCountBinding = homePageScreen.binding;
                if (secondChekCountBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) secondChekCountBinding.secondChekCountText).setText(text6);
                double d6 = num6.sum;
                boolean hasFraction6 = (d6 - ((double) ((long) d6))) > 0.0d;
                String str6 = homePageScreen.currentTitle;
                String formatted6 = StringUtils2.formatNumber("#,###", hasFraction6 ? new DecimalFormatSymbols(Locale.US) : new DecimalFormatSymbols(Locale.US), Math.abs(d6));
                formatted6.getClass();
                String sumText6 = StringUtils2.concat(formatted6, " ", str6);
                HomeBinding secondChekSumBinding = homePageScreen.binding;
                if (secondChekSumBinding != null) {
                    ((TextView) secondChekSumBinding.secondChekSumText).setText(sumText6);
                    return reversed;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // The action is a pair of numbers stored as fromDate and toDate; longValue truncates
            // any fractional part.
            default:
                ValuePair pair2 = (ValuePair) action;
                homePageScreen.fromDate = ((Number) pair2.first).longValue();
                homePageScreen.toDate = ((Number) pair2.second).longValue();
                return reversed;
        }
    }
}
