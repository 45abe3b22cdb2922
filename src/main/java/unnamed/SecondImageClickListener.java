package unnamed;

import android.view.View;

import com.lorvanex.D69D6;

/** The debtors'/creditors' PDF screen's second image button: shares the report's PDF (its path is the title). */
public final class SecondImageClickListener implements View.OnClickListener {
    public final D69D6 activity;

    public SecondImageClickListener(D69D6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.title.length() <= 0) return;
        ((AppStateHolder) activity.viewModel.getValue()).getAlarmSettings().shareFileByPath(activity, activity.title, "application/pdf");
    }
}
