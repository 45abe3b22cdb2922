package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvanex.uncat.ClickTarget;
import com.lorvanex.uncat.PayActivity;

/** The subscription screen's pay button: opens activation, where the mobile number and code are checked. */
public final class PayButtonClickListener implements View.OnClickListener {
    public final PayActivity activity;

    public PayButtonClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ClickTarget.class));
    }
}
