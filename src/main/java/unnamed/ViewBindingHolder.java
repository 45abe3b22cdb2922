package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The binding of the warehouse deduction screen: its root and its button. */
public final class ViewBindingHolder {
    public final View rootView;
    public final View kasrButton;
    public final byte kind;

    public ViewBindingHolder(ConstraintLayout rootView, Button kasrButton, byte kind) {
        this.rootView = rootView;
        this.kasrButton = kasrButton;
        this.kind = kind;
    }
}
