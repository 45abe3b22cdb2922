package unnamed;

import android.view.View;

import com.lorvanex.D69D6;

/** The debtors'/creditors' PDF screen's fourth image button: opens the report's PDF in a viewer. */
public final class FourthImageClickListener implements View.OnClickListener {
    public final D69D6 activity;

    public FourthImageClickListener(D69D6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.title.length() <= 0) return;
        ((AppStateHolder) activity.viewModel.getValue()).getAlarmSettings().openPdf(activity, activity.title);
    }
}
