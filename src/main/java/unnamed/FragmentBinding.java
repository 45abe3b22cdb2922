/*
 * Holds the views of one of two layouts. Which constructor built the object decides which fields
 * are set, and the other layout's fields stay null. getRoot returns the root view in both cases.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/** View binding of the alarm screen (activity_full_ringing) and of the report menu (frg_menu_rep), merged by the shrinker. */
public final class FragmentBinding implements ViewBinding {
    public final View root;
    public ImageView closeImage;
    /**
     * The alarm screen's texts are stored as Object even though the constructor takes TextViews,
     * so readers must cast them back to TextView before use.
     */
    public Object dayNum, dayOfWeek, monthName, yearName;
    public Object cardPishfactor, cardTag, cardChek, cardFact, cardGhest, cardNaghd;

    public FragmentBinding(View root, ImageView closeImage, TextView dayNum, TextView dayOfWeek, TextView monthName, TextView yearName, byte unused) {
        this.root = root;
        this.closeImage = closeImage;
        this.dayNum = dayNum;
        this.dayOfWeek = dayOfWeek;
        this.monthName = monthName;
        this.yearName = yearName;
    }

    /**
     * This constructor fills only root and the six cards. closeImage and the four alarm texts stay
     * null for a binding built this way.
     */
    public FragmentBinding(View root, MaterialCardView cardPishfactor, MaterialCardView cardTag, MaterialCardView cardChek, MaterialCardView cardFact,
            MaterialCardView cardGhest, MaterialCardView cardNaghd) {
        this.root = root;
        this.cardPishfactor = cardPishfactor;
        this.cardTag = cardTag;
        this.cardChek = cardChek;
        this.cardFact = cardFact;
        this.cardGhest = cardGhest;
        this.cardNaghd = cardNaghd;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
