/*
 * Raises the owner activity's count by one per click, capped at 4, and shows it in the binding's b
 * text view; a click at the cap shows a warning snackbar instead.
 */
package unnamed;

import android.view.View;

import com.lorvanex.R;
import com.lorvanex.product.AcSettingPrc;

public final class AksarCounterClickListener implements View.OnClickListener {
    public final AcSettingPrc owner;

    public AksarCounterClickListener(AcSettingPrc owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        AcSettingPrc activity = this.owner;
        // From 3 a click gives 4; every later click keeps 4 and shows the warning.
        if (activity.count < 4)
            ++activity.count;
        else {
            String str = activity.getResources().getString(R.string.had_aksar_4_ragham);
            AlertSnackbar.create(activity, str, R.drawable.ic_warning, -6982899, 1, null).show();
        }
        AcSettingBinding binding = activity.binding;
        if (binding == null) {
            RuntimeChecks.throwUninitialized("binding");
            throw null;
        }
        binding.b.setText((CharSequence) String.valueOf(activity.count));
    }
}
