package unnamed;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lorvanex.R;
import com.lorvanex.factor.PdfFactorActivity;

/** The invoice PDF screen's menu icon: opens the invoice's menu, whose items FactorMenuHandler answers. */
public final class MenuToggleListener implements View.OnClickListener {
    public final PdfFactorActivity activity;

    public MenuToggleListener(PdfFactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(activity, view);
        popup.inflate(R.menu.menu_pdf_factor);
        popup.setOnMenuItemClickListener(new FactorMenuHandler(activity, (byte) 0));
        popup.show();
    }
}
