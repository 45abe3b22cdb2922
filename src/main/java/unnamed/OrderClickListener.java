package unnamed;

import android.view.View;

import com.lorvanex.factor.ACR_Rep_Moi;

/** The account-statement report's descending (imgDecOrder) order icon: chooses that order and outlines the icon. */
public final class OrderClickListener implements View.OnClickListener {
    public final ACR_Rep_Moi activity;

    public OrderClickListener(ACR_Rep_Moi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateRangeButtons(false);
    }
}
