/*
 * Keeps the proforma form's views as public fields, and getRoot returns the top ConstraintLayout.
 * The constructor takes one view per slot, and several views are stored under two field names at
 * once, so code using either name reaches the same widget.
 */
package unnamed;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.uncat.CusEditText;

/** View binding of the proforma form (activity_pishfact); its event handler reads some views under other names. */
public final class PishfactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AutoCompleteTextView autoDescription, descriptionText, factorForoshEdit, customerInput;
    public final Button saveButton;
    public final CardView cardDescription;
    public final CusEditText serialNumber, serialText;
    public final ImageView menuImage, saveImage;
    public final ScrollView contentScroll, scrollView;
    public final AppCompatImageView rizButton;
    /**
     * These eighteen TextView fields hold only twelve views. Six of the fields are second names
     * for countText, finalText, personText, sayerText, takhfifText and totalText.
     */
    public final TextView countText, itemCountText, moreText, dateText, finalText, payableText, personText, personalText, sayerText, extraText, sayerLabel, takhfifText, discountText, takhfifLabel, taxText, taxLabel, totalText, itemsAmountText;

    /**
     * Each chained assignment below fills two final fields with one view, so ten fields have no
     * parameter of their own. For example, descriptionText and autoDescription are the same
     * AutoCompleteTextView, and text set through one shows through the other.
     */
    public PishfactBinding(ConstraintLayout root, AutoCompleteTextView autoDescription, Button saveButton, CardView cardDescription, CusEditText serialNumber, AutoCompleteTextView factorForoshEdit, ImageView menuImage, ImageView saveImage, ScrollView contentScroll, AppCompatImageView rizButton, TextView countText, TextView moreText, TextView dateText, TextView finalText, TextView personText, TextView sayerText, TextView sayerLabel, TextView takhfifText, TextView takhfifLabel, TextView taxText, TextView taxLabel, TextView totalText) {
        this.root = root;
        this.autoDescription = descriptionText = autoDescription;
        this.saveButton = saveButton;
        this.cardDescription = cardDescription;
        this.serialNumber = serialText = serialNumber;
        this.factorForoshEdit = customerInput = factorForoshEdit;
        this.menuImage = menuImage;
        this.saveImage = saveImage;
        this.contentScroll = scrollView = contentScroll;
        this.rizButton = rizButton;
        this.countText = itemCountText = countText;
        this.moreText = moreText;
        this.dateText = dateText;
        this.finalText = payableText = finalText;
        this.personText = personalText = personText;
        this.sayerText = extraText = sayerText;
        this.sayerLabel = sayerLabel;
        this.takhfifText = discountText = takhfifText;
        this.takhfifLabel = takhfifLabel;
        this.taxText = taxText;
        this.taxLabel = taxLabel;
        this.totalText = itemsAmountText = totalText;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, as ViewBinding requires.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
