/*
 * Holds every view of the activation screen in final fields, set once by the constructor from its
 * arguments, and getRoot returns the ConstraintLayout root. title is the only field that is not a
 * copy of its own argument. It refers to the same TextView object as tvCounterTryCode, so text
 * written through either name shows in that one view.
 */
package unnamed;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusNumberEdit;

/** View binding of the activation screen (c5894sm). */
public final class FragmentShemaBinding implements ViewBinding {
    /**
     * The root is kept with its ConstraintLayout type, so getRoot returns that same layout object
     * as a plain View.
     */
    public final ConstraintLayout root;
    public final Button btnChekActCode77, btnSendCodeTaeed, buttontnChekMobil;
    public final CardView card1Code, card2Taeed, cardMobile;
    public final CusEditTextInput edtCodeAct;
    public final CusNumberEdit edtMobileTaeedCode, edtMobileTaeedCodeActi, edtTeadCode;
    public final ImageView imgPoshtibanTaeed;
    public final ProgressBar prgSenreqCard1, prgSenreqCard1Code, progressBarrogTeddCard2;
    public final RadioButton rbTypeMob;
    public final RadioGroup rgTypeAct;
    /** The retry countdown's text (tvCounterTryCode) under the name the countdown job (DebtReminderTask kind 0) writes. */
    public final TextView title;
    public final TextView tvCounterTryCode, tvEditCodeMob, tvMobileTaeed, tvOnvanCard2, tvPoshtebaTaeed, tvStuOnvan, tvStuOnvanCode;

    /**
     * All twenty-four arguments are positional, and several share a type: three Buttons, three
     * CardViews, three ProgressBars and seven TextViews. Swapping two arguments of the same type
     * still compiles but wires the wrong view, so callers must keep the declared order.
     */
    public FragmentShemaBinding(ConstraintLayout root, Button btnChekActCode77, Button btnSendCodeTaeed, Button buttontnChekMobil, CardView card1Code, CardView card2Taeed, CardView cardMobile, CusEditTextInput edtCodeAct, CusNumberEdit edtMobileTaeedCode, CusNumberEdit edtMobileTaeedCodeActi, CusNumberEdit edtTeadCode, ImageView imgPoshtibanTaeed, ProgressBar prgSenreqCard1, ProgressBar prgSenreqCard1Code, ProgressBar progressBarrogTeddCard2, RadioButton rbTypeMob, RadioGroup rgTypeAct, TextView tvCounterTryCode, TextView tvEditCodeMob, TextView tvMobileTaeed, TextView tvOnvanCard2, TextView tvPoshtebaTaeed, TextView tvStuOnvan, TextView tvStuOnvanCode) {
        this.root = root;
        this.btnChekActCode77 = btnChekActCode77;
        this.btnSendCodeTaeed = btnSendCodeTaeed;
        this.buttontnChekMobil = buttontnChekMobil;
        this.card1Code = card1Code;
        this.card2Taeed = card2Taeed;
        this.cardMobile = cardMobile;
        this.edtCodeAct = edtCodeAct;
        this.edtMobileTaeedCode = edtMobileTaeedCode;
        this.edtMobileTaeedCodeActi = edtMobileTaeedCodeActi;
        this.edtTeadCode = edtTeadCode;
        this.imgPoshtibanTaeed = imgPoshtibanTaeed;
        this.prgSenreqCard1 = prgSenreqCard1;
        this.prgSenreqCard1Code = prgSenreqCard1Code;
        this.progressBarrogTeddCard2 = progressBarrogTeddCard2;
        this.rbTypeMob = rbTypeMob;
        this.rgTypeAct = rgTypeAct;
        this.tvCounterTryCode = tvCounterTryCode;
        // title takes the tvCounterTryCode argument rather than an argument of its own. Any change
        // to which view that argument receives moves both fields together.
        this.title = tvCounterTryCode;
        this.tvEditCodeMob = tvEditCodeMob;
        this.tvMobileTaeed = tvMobileTaeed;
        this.tvOnvanCard2 = tvOnvanCard2;
        this.tvPoshtebaTaeed = tvPoshtebaTaeed;
        this.tvStuOnvan = tvStuOnvan;
        this.tvStuOnvanCode = tvStuOnvanCode;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
