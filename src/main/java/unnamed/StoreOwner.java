package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** The owner of the view-model store that loaders keep their state in. */
public interface StoreOwner extends ViewModelStoreOwner {
}
