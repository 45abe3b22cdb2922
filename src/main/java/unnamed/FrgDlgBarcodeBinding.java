/*
 * Holds the views of several screens in one binding class, with a different constructor for each
 * screen's set of views. Every constructor stores the same inflated root in root, rootLayout,
 * rootView and j, and then fills only its own group of fields, so the other fields stay null. The
 * five-value constructor picks its group from kind. Only inflate creates the yearly cash report
 * screen; it builds that screen's layout and passes the looked-up views to the private
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvanex.R;

/**
 * View binding shared by several screens (merged by the shrinker). The short names j to o are the
 * ones the payment and database-management screens read.
 */
public class FrgDlgBarcodeBinding implements ViewBinding {
    public final View root;
    /**
     * rootLayout, rootView and j always point at the same view as root. So code that reads any of
     * these names gets the screen's top view.
     */
    public Object rootLayout, rootView, j, k, l, m, n, o;
    public Object selectButton, progressGroup, progressIndicator, tvDesStartCopy, tvProgress;
    public Object averageButton, badButton, goodButton, laterButton, satisfiedButton;
    public TextView btnBazgashtNaghd, tvAddNewRizNaghd, tvDetailRizNaghd, tvTotalRizPardakhtNaghd;
    public RecyclerView recycleNaghdFragRiz;
    public ImageView img;
    public TextView del, edit, name, rep, yearText;
    public AppCompatImageButton previousYearButton, nextYearButton;
    public AppCompatRadioButton receivedRadio, paidRadio;
    public Object receivedRadioButton, paidRadioButton;
    /** The page margin dialog's four inputs (top, bottom, left, right), as its range watcher reads them. */
    public Object input1, input2, input3, input4;

    /**
     * kind picks which five fields take v1 to v5. Kind 0 fills the copy-progress group, kind 2
     * fills j to o, and any other value, such as 1, fills the rating buttons.
     */
    public FrgDlgBarcodeBinding(View root, Object v1, Object v2, Object v3, Object v4, Object v5, byte kind) {
        rootLayout = rootView = j = this.root = root;
        switch (kind) {
            case 0: selectButton = v1; progressGroup = v2; progressIndicator = v3; tvDesStartCopy = v4; tvProgress = v5; break;
            // Here v1 to v5 go to o, m, n, k and l in that order. The payment constructor fills
            // the same five slots from pay, image, close, description and previousPayment.
            case 2: o = v1; m = v2; n = v3; k = v4; l = v5; break;
            default: averageButton = v1; badButton = v2; goodButton = v3; laterButton = v4; satisfiedButton = v5;
        }
    }

    /** For a screen's own binding that the shrinker had merged into this one (the page margin dialog's four inputs). */
    protected FrgDlgBarcodeBinding(View root, Object input1, Object input2, Object input3, Object input4) {
        rootLayout = rootView = j = this.root = root;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
    }

    /** The payment screen's views. */
    public FrgDlgBarcodeBinding(View root, Button pay, ImageView image, TextView close, TextView description, TextView previousPayment) {
        rootLayout = rootView = j = this.root = root;
        m = pay;
        n = image;
        o = close;
        k = description;
        l = previousPayment;
    }

    public FrgDlgBarcodeBinding(View root, TextView btnBazgashtNaghd, RecyclerView recycleNaghdFragRiz, TextView tvAddNewRizNaghd,
            TextView tvDetailRizNaghd, TextView tvTotalRizPardakhtNaghd) {
        rootLayout = rootView = j = this.root = root;
        this.btnBazgashtNaghd = btnBazgashtNaghd;
        this.recycleNaghdFragRiz = recycleNaghdFragRiz;
        this.tvAddNewRizNaghd = tvAddNewRizNaghd;
        this.tvDetailRizNaghd = tvDetailRizNaghd;
        this.tvTotalRizPardakhtNaghd = tvTotalRizPardakhtNaghd;
    }

    public FrgDlgBarcodeBinding(View root, ImageView img, TextView del, TextView edit, TextView name, TextView rep) {
        rootLayout = rootView = j = this.root = root;
        this.img = img;
        this.del = del;
        this.edit = edit;
        this.name = name;
        this.rep = rep;
    }

    /**
     * Each radio button is stored twice, once in a typed field and once in an Object field. Code
     * that reads receivedRadio and code that reads receivedRadioButton both see the same view.
     */
    private FrgDlgBarcodeBinding(View root, AppCompatImageButton previous, AppCompatImageButton next, AppCompatRadioButton received,
            AppCompatRadioButton paid, TextView yearText) {
        rootLayout = rootView = j = this.root = root;
        previousYearButton = previous;
        nextYearButton = next;
        receivedRadio = received;
        receivedRadioButton = received;
        paidRadio = paid;
        paidRadioButton = paid;
        this.yearText = yearText;
    }

    /** The yearly cash report: a year switcher, received/paid choice and the chart's frame. */
    public static FrgDlgBarcodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated with attachToRoot false, and this method never adds it to parent.
        // The caller must attach getRoot itself.
        View root = inflater.inflate(R.layout.frg_dlg_barcode, parent, false);
        // Each view is looked up by its id inside root through BindingViews.require. The result is
        // cast to the type the constructor expects, in the order previous, next, received, paid,
        // year text.
        return new FrgDlgBarcodeBinding(root, (AppCompatImageButton) BindingViews.require(root, R.id.previous_year_button),
                (AppCompatImageButton) BindingViews.require(root, R.id.next_year_button),
                (AppCompatRadioButton) BindingViews.require(root, R.id.received_radio), (AppCompatRadioButton) BindingViews.require(root, R.id.paid_radio),
                (TextView) BindingViews.require(root, R.id.year_text));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
