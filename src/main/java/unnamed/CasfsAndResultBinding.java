/*
 * Binds the voucher search result list. inflate builds the layout, looks up each view by id, casts
 * it to its widget type and passes it to the private constructor. The constructor stores the back
 * button, the sort controls, the loading animation and the list, then hands the list, the
 * animation, the root and the count text to the base binding's bindResultViews. getRoot returns
 * the constraint layout that the caller puts on screen.
 */
package unnamed;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.lorvanex.R;

/** View binding of the voucher search result list (casfs_and_result). */
public final class CasfsAndResultBinding extends SearchResultBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final AppCompatImageView ascendingButton, descendingButton;
    public final Spinner sortSpinner;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView recyclerView;

    /**
     * Private, so a binding is made only through inflate, which finds every view it needs.
     */
    private CasfsAndResultBinding(ConstraintLayout root, ImageView backButton, AppCompatImageView ascendingButton, AppCompatImageView descendingButton, Spinner sortSpinner, LottieAnimationView loadingAnimation, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.ascendingButton = ascendingButton;
        this.descendingButton = descendingButton;
        this.sortSpinner = sortSpinner;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        // The count text is looked up here and passed to the base class along with the list and
        // the loading animation. It is not kept as a field of this binding.
        bindResultViews(root, recyclerView, loadingAnimation, BindingViews.require(root, R.id.count_text));
    }

    public static CasfsAndResultBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the returned root to its
        // window or container itself.
        View root = inflater.inflate(R.layout.casfs_and_result, null, false);
        return new CasfsAndResultBinding((ConstraintLayout) root,
                (ImageView) BindingViews.require(root, R.id.back_button),
                (AppCompatImageView) BindingViews.require(root, R.id.ascending_button),
                (AppCompatImageView) BindingViews.require(root, R.id.descending_button),
                (Spinner) BindingViews.require(root, R.id.sort_spinner),
                (LottieAnimationView) BindingViews.require(root, R.id.loading_animation),
                (RecyclerView) BindingViews.require(root, R.id.recycler_view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
