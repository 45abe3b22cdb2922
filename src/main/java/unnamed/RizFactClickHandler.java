package unnamed;

import android.content.Intent;
import com.lorvanex.product.ProductFormActivity;
import android.view.View;

/** A product row of the invoice-lines report (ReportAdapter mode 4): opens the product's form. */
public final class RizFactClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public RizFactClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), ProductFormActivity.class).putExtra("id_product", RowScreens.tagId(view)));
    }
}
