package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * What the shared result-list code reads of a search-result screen's binding (cash, cheque,
 * instalment and voucher results): the list, the animation shown while loading or when nothing is
 * found, and the text with the number found.
 */
public abstract class SearchResultBinding implements ViewBinding {
    public View root;
    public RecyclerView recyclerView;
    public LottieAnimationView emptyAnimation;
    public TextView countText;

    protected final void bindResultViews(View root, RecyclerView recyclerView, LottieAnimationView emptyAnimation, TextView countText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyAnimation = emptyAnimation;
        this.countText = countText;
    }
}
