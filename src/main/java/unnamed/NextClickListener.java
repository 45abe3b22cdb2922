package unnamed;

import android.view.View;

import com.lorvanex.product.AcInputXl;

/** The Excel import's "next" button: leaves the first step (file and confirmation) for the second (images and start). */
public final class NextClickListener implements View.OnClickListener {
    public final AcInputXl host;

    public NextClickListener(AcInputXl host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        AcSettingBinding binding = host.binding;
        ((View) binding.layoutStep1).setVisibility(View.GONE);
        ((View) binding.layoutStep2).setVisibility(View.VISIBLE);
    }
}
