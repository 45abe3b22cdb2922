/*
 * bind looks up fifteen views by id under the root and passes them, with the root, to the private
 * constructor. The constructor stores each view in its named field and also copies thirteen of
 * them into FieldBundle's ordinal fields. The named and ordinal fields therefore refer to the same
 * view objects. The confirm image and the padding label get no ordinal field.
 */
package unnamed;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;

/**
 * View binding of the thermal printer settings page (frg_blu_set). Its views are also held under the shrunk
 * field names (FieldBundle) that the settings' older handler reads (ViewUpdateHandler): first/second/third/tenth
 * the bottom/left/right/top margins, fourth the scroll view, fifth the logo switch, seventh the code size
 * spinner, eighth the paper size spinner, eleventh..thirteenth the balance, payment and amount-in-words
 * switches, fourteenth the tolerance bar and fifteenth its label.
 */
public final class FrgBluSetBinding extends FieldBundle implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView bluImgOkFrgSetShema;
    public final TextView bluTvSetPadding, tvTelorance;
    public final Spinner bluSpnrSizeFont3;
    public final CheckBox chekPardaktSettingg2, chekMandeSettingg2, chekShowHorof2;
    public final SeekBar seekTelorac;
    public final ScrollView bluScrollSet;
    public final Spinner bluSpnrPaperSize;
    public final CheckBox chekShowLogo2;
    public final EditText bluEdtPadTop, bluEdtPadBottom, bluEdtPadLeft, bluEdtPadRight;

    /**
     * The constructor is private, so within this code bind is the only way to build a binding.
     * Parameter order differs from field order. For example, the top margin is passed before the
     * bottom one, yet top maps to tenth and bottom to first.
     */
    private FrgBluSetBinding(ConstraintLayout root, ImageView bluImgOkFrgSetShema, TextView bluTvSetPadding, Spinner bluSpnrSizeFont3, CheckBox chekPardaktSettingg2, CheckBox chekMandeSettingg2, CheckBox chekShowHorof2, SeekBar seekTelorac, TextView tvTelorance, ScrollView bluScrollSet, Spinner bluSpnrPaperSize, CheckBox chekShowLogo2, EditText bluEdtPadTop, EditText bluEdtPadBottom, EditText bluEdtPadLeft, EditText bluEdtPadRight) {
        this.root = root;
        this.bluImgOkFrgSetShema = bluImgOkFrgSetShema;
        this.bluTvSetPadding = bluTvSetPadding;
        this.bluSpnrSizeFont3 = bluSpnrSizeFont3;
        this.chekPardaktSettingg2 = chekPardaktSettingg2;
        this.chekMandeSettingg2 = chekMandeSettingg2;
        this.chekShowHorof2 = chekShowHorof2;
        this.seekTelorac = seekTelorac;
        this.tvTelorance = tvTelorance;
        this.bluScrollSet = bluScrollSet;
        this.bluSpnrPaperSize = bluSpnrPaperSize;
        this.chekShowLogo2 = chekShowLogo2;
        this.bluEdtPadTop = bluEdtPadTop;
        this.bluEdtPadBottom = bluEdtPadBottom;
        this.bluEdtPadLeft = bluEdtPadLeft;
        this.bluEdtPadRight = bluEdtPadRight;
        // The ordinal assignments reuse the same arguments as the named fields. A handler reading
        // first and code reading bluEdtPadBottom therefore act on one EditText, and a change to
        // either mapping must keep the class comment's list in step.
        first = bluEdtPadBottom;
        second = bluEdtPadLeft;
        third = bluEdtPadRight;
        fourth = bluScrollSet;
        fifth = chekShowLogo2;
        seventh = bluSpnrSizeFont3;
        eighth = bluSpnrPaperSize;
        tenth = bluEdtPadTop;
        eleventh = chekMandeSettingg2;
        twelfth = chekPardaktSettingg2;
        thirteenth = chekShowHorof2;
        fourteenth = seekTelorac;
        fifteenth = tvTelorance;
    }

    public static FrgBluSetBinding bind(View root) {
        // Each lookup goes through BindingViews.require, and the casts must follow the
        // constructor's parameter order exactly. A cast throws ClassCastException if an id names a
        // view of another type, and the root itself must be the ConstraintLayout.
        return new FrgBluSetBinding((ConstraintLayout) root,
                (ImageView) BindingViews.require(root, R.id.blu_img_ok_frg_set_shema),
                (TextView) BindingViews.require(root, R.id.blu_tv_set_padding),
                (Spinner) BindingViews.require(root, R.id.blu_spnr_size_font3),
                (CheckBox) BindingViews.require(root, R.id.chek_pardakt_settingg2),
                (CheckBox) BindingViews.require(root, R.id.chek_mande_settingg2),
                (CheckBox) BindingViews.require(root, R.id.chek_show_horof2),
                (SeekBar) BindingViews.require(root, R.id.seek_telorac),
                (TextView) BindingViews.require(root, R.id.tv_telorance),
                (ScrollView) BindingViews.require(root, R.id.blu_scroll_set),
                (Spinner) BindingViews.require(root, R.id.blu_spnr_paper_size),
                (CheckBox) BindingViews.require(root, R.id.chek_show_logo2),
                (EditText) BindingViews.require(root, R.id.blu_edt_pad_top),
                (EditText) BindingViews.require(root, R.id.blu_edt_pad_bottom),
                (EditText) BindingViews.require(root, R.id.blu_edt_pad_left),
                (EditText) BindingViews.require(root, R.id.blu_edt_pad_right));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
