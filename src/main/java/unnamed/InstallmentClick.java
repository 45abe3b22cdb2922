package unnamed;


import android.view.View;

/** An instalment result row's details icon (MultiTypeAdapter type 6): opens the instalment plan's details. */
public final class InstallmentClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public InstallmentClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openGhest(view.getContext(), RowScreens.tagId(view));
    }
}
