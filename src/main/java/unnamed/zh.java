package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** The screens' base activity, under its shrunk name; b() gives the view-model factory. */
public abstract class zh extends AppCompatActivity {
    public wt5 b() {
        return new wt5(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b();
    }
}
