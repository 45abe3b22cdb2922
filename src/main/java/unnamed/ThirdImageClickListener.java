package unnamed;

import android.view.View;

import com.lorvanex.D69D6;

/** The debtors'/creditors' PDF screen's third image button: sends the report's PDF to the print service. */
public final class ThirdImageClickListener implements View.OnClickListener {
    public final D69D6 activity;

    public ThirdImageClickListener(D69D6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.title.length() <= 0) return;
        ((AppStateHolder) activity.viewModel.getValue()).getAlarmSettings().printFile(activity, activity.title, "application/pdf");
    }
}
