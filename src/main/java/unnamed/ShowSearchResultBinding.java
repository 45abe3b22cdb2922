/*
 * Binds one search result layout and gives each view two names, one for each screen, so the
 * instalment and cheque result screens can share one binding type.
 */
package unnamed;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of the instalment and cheque search result screens, which read the same kinds of views under their own names. */
public final class ShowSearchResultBinding extends SearchResultBinding {
    public final ConstraintLayout root;
    /**
     * Each pair of names refers to the same view, because the constructor assigns both names from
     * one argument.
     */
    public final Button btnBack, btnBackResultChek;
    public final AppCompatImageView imgAsc, imgAcsRsultChek2, imgDesc, imgDesRsultChek2;
    public final LottieAnimationView lottie, lottieAnimationViewChek;
    public final RecyclerView recycler, reclShowResultChek;
    public final Spinner spinnerSort, spnrSortResultChek2;
    public final TextView tvResultCount, tvCountSrchChek;

    public ShowSearchResultBinding(View root, Button btnBack, AppCompatImageView imgAsc, AppCompatImageView imgDesc, LottieAnimationView lottie, RecyclerView recycler, Spinner spinnerSort, TextView tvResultCount) {
        // The root must be a ConstraintLayout; a root of any other type fails this cast.
        this.root = (ConstraintLayout) root;
        this.btnBack = btnBackResultChek = btnBack;
        this.imgAsc = imgAcsRsultChek2 = imgAsc;
        this.imgDesc = imgDesRsultChek2 = imgDesc;
        this.lottie = lottieAnimationViewChek = lottie;
        this.recycler = reclShowResultChek = recycler;
        this.spinnerSort = spnrSortResultChek2 = spinnerSort;
        this.tvResultCount = tvCountSrchChek = tvResultCount;
        // Hands the shared result views (list, animation and count text) to the base class, and
        // only after every field here has been set.
        bindResultViews(root, recycler, lottie, tvResultCount);
    }

    @Override
    public View getRoot() {
        // Returns the same ConstraintLayout that the constructor stored.
        return root;
    }
}
