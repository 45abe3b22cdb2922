package unnamed;

import android.net.Uri;
import androidx.lifecycle.ViewModelKt;
import com.lorvanex.full_rp.FulRepNaghdActivity;
import com.lorvanex.product.ProductListActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Keeps the cash report's header and received/paid choices in its screen, so the next report tab opens the same way.
 * Kind 29 (product list): the Excel export folder picked in SelectXlsFragment starts the product export there.
 */
public final class DialogConfirmHandler implements ReportHeaderListener, SelectXlsListener {
    public final Object owner;
    public final byte kind;

    public DialogConfirmHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onShowHeaderChanged(boolean show) {
        if (owner instanceof FulRepNaghdActivity) {
            ((FulRepNaghdActivity) owner).showHeader = show;
        }
    }

    @Override
    public void onModeChanged(boolean isDaryaft) {
        if (owner instanceof FulRepNaghdActivity) {
            ((FulRepNaghdActivity) owner).isDaryaft = isDaryaft;
        }
    }

    /** The report's new start date is kept in its screen, so the next report tab opens from it. */
    @Override
    public void onDateChanged(long startMillis, String formattedDate) {
        if (owner instanceof FulRepNaghdActivity) {
            ((FulRepNaghdActivity) owner).dateStartMillis = startMillis;
        }
    }

    @Override
    public void onFolderPicked(Uri folder, boolean saveImages) {
        if (owner instanceof ProductListActivity) {
            ReportViewModel2 viewModel = ((ProductListActivity) owner).getProductViewModel();
            ProductXlsExporter exporter = new ProductXlsExporter(viewModel, saveImages, folder);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, completion) -> exporter.run(completion));
        }
    }
}
