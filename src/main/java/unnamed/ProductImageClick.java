package unnamed;

import android.view.View;

/** The product list's picture (MultiTypeAdapter type 3): checks that the product's pictures exist, and the list opens them full screen. */
public final class ProductImageClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public ProductImageClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The check posts (id, found) to previewImage, which the list (ProductListObserver's default kind) observes.
        ReportViewModel2 viewModel = ((ProductAdapterListener) this.adapter.listener).activity.getProductViewModel();
        Coroutines.launch(ScopeProvider.getViewModelScope(viewModel), IoDispatcher.INSTANCE, null, new DataLoadCoroutine(viewModel, RowScreens.tagId(view), null, (byte) 4), 2);
    }
}
