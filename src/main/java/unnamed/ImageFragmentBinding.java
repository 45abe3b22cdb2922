/*
 * Holds the three views of the picture list page, passed in already found, and returns the
 * ConstraintLayout as the root the page shows.
 */
package unnamed;
import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of the picture list page (fragment_frag_image). */
public final class ImageFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnAddImage;
    public final RecyclerView recycleImageFrg;

    /**
     * Only stores the views; nothing is looked up or checked here.
     */
    public ImageFragmentBinding(ConstraintLayout root, Button btnAddImage, RecyclerView recycleImageFrg) {
        this.root = root;
        this.btnAddImage = btnAddImage;
        this.recycleImageFrg = recycleImageFrg;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
