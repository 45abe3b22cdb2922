/*
 * Reacts to each finished edit by dispatching on the owner's runtime type, so one branch at most
 * runs and an owner of any other type makes the edit a no-op. The before- and on-change callbacks
 * are empty, so all work happens once the Editable already holds the new text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.product.ManageGroupActivity;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.product.ProductListActivity;

/**
 * Typing in a field: the product list searches again, the group list is filtered by the typed
 * name, and the product form keeps the typed price and prices the product again.
 */
public final class TextChangedListener implements TextWatcher {
    public final Object owner;
    public final byte kind;

    public TextChangedListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (owner instanceof ProductListActivity) {
            ((ProductListActivity) owner).searchProducts(0L);
        } else if (owner instanceof ManageGroupActivity) {
            // The view model comes from the activity's lazy delegate, so the first edit may create
            // it.
            GroupViewModel viewModel = (GroupViewModel) ((ManageGroupActivity) owner).viewModel$delegate.getValue();
            // Every keystroke starts a fresh launch on the IO dispatcher with the whole current
            // text, in the scope ScopeProvider gives for this view model.
            Coroutines.launch(ScopeProvider.viewModelScope(viewModel), Dispatchers3.io, null,
                    new FetchChekBlock(editable.toString(), viewModel, null, (byte) 6), 2);
        } else if (owner instanceof ProductFormActivity) {
            ProductFormActivity form = (ProductFormActivity) owner;
            // The amount field's inner EditText is handed over together with this watcher and the
            // edited text, and that display step runs before submitPricing prices the product from
            // the form.
            AmountTextWatcher.showAmount(((CusPoolEditText) form.binding.amountForoshNewkala).getEditText1(), this, editable);
            form.submitPricing();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
