package unnamed;

import android.view.View;

import com.lorvanex.factor.ACR_Rep_Moi;

/** The account-statement report's ascending (imgIncOrder) order icon: chooses that order and outlines the icon. */
public final class ReverseOrderClickListener implements View.OnClickListener {
    public final ACR_Rep_Moi activity;

    public ReverseOrderClickListener(ACR_Rep_Moi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.updateRangeButtons(true);
    }
}
