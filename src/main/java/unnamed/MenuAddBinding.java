/*
 * Serves as the view binding for several layouts: the add menu, the tag report's date filter, the
 * person screen and the other-costs dialog. Each constructor fills only its own group of fields
 * and leaves the rest null, so a caller may read only the fields its constructor set. Only inflate
 * reaches the private constructor, which looks up the add menu's cards under the inflated root.
 * The other constructors take views the caller has already found. getRoot returns the root view
 * whichever constructor built the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.cus_view.TextViewCusOnvan;

/**
 * View binding of the add menu (menu_add), the tag report, the person screen (fields a to i) and
 * the other-costs dialog, merged by the shrinker.
 */
public final class MenuAddBinding implements ViewBinding {
    public final View root;
    /**
     * These Object-typed fields are set only by the person-screen constructor, so readers must
     * cast them to the view types that constructor takes.
     */
    public Object a, b, c, d, e, f, g, h, i;
    public FrameLayout frameContainer;
    public AppCompatImageButton backButton;
    public LinearLayout dateSelectLayer;
    public AppCompatRadioButton allRadio, dateRadio;
    public RadioGroup dateRadioGroup;
    public TextView dateFromView, dateToView;
    /** The from date again, under the name the tag report's from-date picker (ActionHandler2 kind 7) uses. */
    public TextView dateText;
    public Button btnSabtSayerFact;
    public CusPoolEditText edtAmountSayerFact;
    public CusEditTextInput edtNameSayerFact;
    public CusNumberEdit edtSayrDarsad;
    /** The other-costs dialog's amount and percent fields under the names its text watcher uses. */
    public CusPoolEditText amountInput;
    public CusNumberEdit percentInput;
    public RadioButton rbAmount, rbPercent;
    public RadioGroup rgTypeSayer;
    public TextViewCusOnvan tvDarsadSayer;
    public MaterialCardView cardFactForosh, cardFactKharid, cardPishFactHome, cardChek, cardMychek, cardNaghd, cardGhest, cardHavale;

    public MenuAddBinding(View root, FrameLayout frameContainer, AppCompatImageButton backButton, LinearLayout dateSelectLayer,
            AppCompatRadioButton allRadio, AppCompatRadioButton dateRadio, RadioGroup dateRadioGroup, TextView dateFromView, TextView dateToView) {
        this.root = root;
        this.frameContainer = frameContainer;
        this.backButton = backButton;
        this.dateSelectLayer = dateSelectLayer;
        this.allRadio = allRadio;
        this.dateRadio = dateRadio;
        this.dateRadioGroup = dateRadioGroup;
        // The chained assignment makes dateText and dateFromView the same TextView.
        this.dateFromView = dateText = dateFromView;
        this.dateToView = dateToView;
    }

    /** The person screen: buttons c, d, e, images f to i and the name text b. */
    public MenuAddBinding(View root, Button c, Button d, Button e, ImageView f, ImageView g, ImageView h, ImageView i, TextView b) {
        // On the person screen, a and root both hold the root view.
        a = this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public MenuAddBinding(View root, Button btnSabtSayerFact, CusPoolEditText edtAmountSayerFact, CusEditTextInput edtNameSayerFact,
            CusNumberEdit edtSayrDarsad, RadioButton rbAmount, RadioButton rbPercent, RadioGroup rgTypeSayer, TextViewCusOnvan tvDarsadSayer) {
        this.root = root;
        this.btnSabtSayerFact = btnSabtSayerFact;
        this.edtAmountSayerFact = edtAmountSayerFact;
        this.edtNameSayerFact = edtNameSayerFact;
        this.edtSayrDarsad = edtSayrDarsad;
        // amountInput and percentInput are the same views as edtAmountSayerFact and edtSayrDarsad;
        // only this constructor sets them.
        this.amountInput = edtAmountSayerFact;
        this.percentInput = edtSayrDarsad;
        this.rbAmount = rbAmount;
        this.rbPercent = rbPercent;
        this.rgTypeSayer = rgTypeSayer;
        this.tvDarsadSayer = tvDarsadSayer;
    }

    private MenuAddBinding(View root) {
        this.root = root;
        // Each of the eight cards is found once here by its id under the inflated root; the other
        // constructors leave the card fields null.
        cardFactForosh = BindingViews.require(root, R.id.card_fact_forosh);
        cardFactKharid = BindingViews.require(root, R.id.card_fact_kharid);
        cardPishFactHome = BindingViews.require(root, R.id.card_pish_fact_home);
        cardChek = BindingViews.require(root, R.id.card_chek);
        cardMychek = BindingViews.require(root, R.id.card_mychek);
        cardNaghd = BindingViews.require(root, R.id.card_naghd);
        cardGhest = BindingViews.require(root, R.id.card_ghest);
        cardHavale = BindingViews.require(root, R.id.card_havale);
    }

    public static MenuAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attachToRoot false returns the layout's own top view rather than the
        // parent, so root is the menu itself.
        View root = inflater.inflate(R.layout.menu_add, parent, false);
        if (attach) {
            // When attach is true, parent must not be null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Only this path builds a binding whose card fields are set.
        return new MenuAddBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
