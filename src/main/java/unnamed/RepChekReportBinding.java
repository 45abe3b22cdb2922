/*
 * Holds direct references to the views of the cheque status report page, so the page's code reads
 * them without looking them up. The constructor stores each view it is given, and getRoot hands
 * back the top layout. The to-date view is stored twice, under its layout name and as dateText.
 */
package unnamed;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the cheque status report page (frg_rep_report_chek). */
public final class RepChekReportBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The report's seven group cards, all held as CardView.
     */
    public final CardView cardRepBargashtChek, cardRepMyChekKharj, cardRepPassChek, cardRepPendingChek, cardRepSpendChek, cardRepUnknownChek, cardReportDaryaftChek;
    public final LinearLayout lyrRepChekMoshtar;
    public final AppCompatRadioButton rbMoshtariChekRepChekChartMyCostumer, rbMyChekRepChekChartMy;
    public final RadioGroup rgRepChek;
    /**
     * Two plainly named labels, the from-date and to-date texts, then seven amount texts and seven
     * count texts. The name parts are not spelled alike across the two sets (Kharg against Kharj,
     * Namoshakas against NaMoshakas), so match them carefully.
     */
    public final TextView textView6, textView8, tvDateFromReportChekChart, tvDateToReportChekChart, tvReportChekAmountBargasht, tvReportChekAmountKharg, tvReportChekAmountKhargMy, tvReportChekAmountNamoshakas, tvReportChekAmountPas, tvReportChekAmountPending, tvReportChekAmountResiv, tvReportChekCountBargasht, tvReportChekCountKharj, tvReportChekCountKharjMy, tvReportChekCountNaMoshakas, tvReportChekCountPas, tvReportChekCountPending, tvReportChekCountResiv;

    /** The to-date text (tvDateToReportChekChart), by the name the date picker's callback gives it. */
    public final TextView dateText;

    /**
     * Parameters come in the same order as the fields. A caller must keep that order: many
     * parameters share a type, so a swap would compile but bind the wrong view.
     */
    public RepChekReportBinding(ConstraintLayout root, CardView cardRepBargashtChek, CardView cardRepMyChekKharj, CardView cardRepPassChek, CardView cardRepPendingChek, CardView cardRepSpendChek, CardView cardRepUnknownChek, CardView cardReportDaryaftChek, LinearLayout lyrRepChekMoshtar, AppCompatRadioButton rbMoshtariChekRepChekChartMyCostumer, AppCompatRadioButton rbMyChekRepChekChartMy, RadioGroup rgRepChek, TextView textView6, TextView textView8, TextView tvDateFromReportChekChart, TextView tvDateToReportChekChart, TextView tvReportChekAmountBargasht, TextView tvReportChekAmountKharg, TextView tvReportChekAmountKhargMy, TextView tvReportChekAmountNamoshakas, TextView tvReportChekAmountPas, TextView tvReportChekAmountPending, TextView tvReportChekAmountResiv, TextView tvReportChekCountBargasht, TextView tvReportChekCountKharj, TextView tvReportChekCountKharjMy, TextView tvReportChekCountNaMoshakas, TextView tvReportChekCountPas, TextView tvReportChekCountPending, TextView tvReportChekCountResiv) {
        this.root = root;
        this.cardRepBargashtChek = cardRepBargashtChek;
        this.cardRepMyChekKharj = cardRepMyChekKharj;
        this.cardRepPassChek = cardRepPassChek;
        this.cardRepPendingChek = cardRepPendingChek;
        this.cardRepSpendChek = cardRepSpendChek;
        this.cardRepUnknownChek = cardRepUnknownChek;
        this.cardReportDaryaftChek = cardReportDaryaftChek;
        this.lyrRepChekMoshtar = lyrRepChekMoshtar;
        this.rbMoshtariChekRepChekChartMyCostumer = rbMoshtariChekRepChekChartMyCostumer;
        this.rbMyChekRepChekChartMy = rbMyChekRepChekChartMy;
        this.rgRepChek = rgRepChek;
        this.textView6 = textView6;
        this.textView8 = textView8;
        this.tvDateFromReportChekChart = tvDateFromReportChekChart;
        this.tvDateToReportChekChart = tvDateToReportChekChart;
        // Storing the same view a second time means text written through dateText appears in the
        // to-date view, so the two fields must stay the same object.
        this.dateText = tvDateToReportChekChart;
        this.tvReportChekAmountBargasht = tvReportChekAmountBargasht;
        this.tvReportChekAmountKharg = tvReportChekAmountKharg;
        this.tvReportChekAmountKhargMy = tvReportChekAmountKhargMy;
        this.tvReportChekAmountNamoshakas = tvReportChekAmountNamoshakas;
        this.tvReportChekAmountPas = tvReportChekAmountPas;
        this.tvReportChekAmountPending = tvReportChekAmountPending;
        this.tvReportChekAmountResiv = tvReportChekAmountResiv;
        this.tvReportChekCountBargasht = tvReportChekCountBargasht;
        this.tvReportChekCountKharj = tvReportChekCountKharj;
        this.tvReportChekCountKharjMy = tvReportChekCountKharjMy;
        this.tvReportChekCountNaMoshakas = tvReportChekCountNaMoshakas;
        this.tvReportChekCountPas = tvReportChekCountPas;
        this.tvReportChekCountPending = tvReportChekCountPending;
        this.tvReportChekCountResiv = tvReportChekCountResiv;
    }

    /**
     * Returns the top ConstraintLayout, the view to attach when the page is shown.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
