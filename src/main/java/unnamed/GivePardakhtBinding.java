/*
 * Binds the payment choice dialog's views: three buttons and a name text under a ConstraintLayout
 * root. The caller looks the views up and hands them in.
 */
package unnamed;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the payment choice dialog (res_give_pardakht). */
public final class GivePardakhtBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnChekMoshtari, btnGivNaghd, btnSanad;
    public final TextView tvNameDaryaft;

    public GivePardakhtBinding(ConstraintLayout root, Button btnChekMoshtari, Button btnGivNaghd, Button btnSanad, TextView tvNameDaryaft) {
        this.root = root;
        this.btnChekMoshtari = btnChekMoshtari;
        this.btnGivNaghd = btnGivNaghd;
        this.btnSanad = btnSanad;
        this.tvNameDaryaft = tvNameDaryaft;
    }

    /**
     * The byte argument is ignored. This overload only delegates to the five-view constructor, so
     * both give the same binding.
     */
    public GivePardakhtBinding(ConstraintLayout root, Button btnChekMoshtari, Button btnGivNaghd, Button btnSanad, TextView tvNameDaryaft, byte unused) {
        this(root, btnChekMoshtari, btnGivNaghd, btnSanad, tvNameDaryaft);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
