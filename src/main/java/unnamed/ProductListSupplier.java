package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The ViewModelProducer of the product list's two lazy ViewModels: kinds 0 to 2 for the first and
 * 3 to 5 for the second, each giving the factory, the store and the extras in turn.
 */
public final class ProductListSupplier extends ViewModelProducer {
    public ProductListSupplier(ComponentActivity activity, byte kind) {
        super(activity, (byte) (kind % 3));
    }
}
