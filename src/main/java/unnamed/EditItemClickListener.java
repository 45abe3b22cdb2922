package unnamed;

import android.view.View;

import com.lorvanex.factor.RizFactActivity;

/** Opens the edit dialog of the invoice line whose id the clicked view carries. */
public final class EditItemClickListener implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;

    public EditItemClickListener(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        long rowId = (Long) view.getTag();
        ((RizFactActivity) ((ActivityContext) adapter.host).context).openEditDialog(rowId);
    }
}
