package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.lorvanex.product.ProductListActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The product list's listener over its activity: handed to the add-to-invoice adapter
 * (MultiTypeAdapter type 3) and to the group chooser when products change group.
 */
public final class ProductAdapterListener implements ActionListener {
    public final ProductListActivity activity;

    public ProductAdapterListener(ProductListActivity activity) {
        this.activity = activity;
    }

    /** The group picked for the selected products: they move into it (setGroupProducts), on the main thread that its states need. */
    @Override
    @SuppressWarnings("unchecked")
    public void onGroupSelected(GroupKala group) {
        ReportViewModel2 viewModel = activity.getProductViewModel();
        Function2<CoroutineScope, Continuation<? super Unit>, Object> move = (scope, c) ->
                SetGroupProductsCoroutineKt.setGroupProducts(viewModel, (Set<Long>) activity.selectedProducts, group.id, c);
        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), null, move, 2);
    }
}
