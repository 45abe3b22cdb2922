package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.personal.CEFd9;

/** Opens the person's link in the browser (http:// is put before a link without a scheme). */
public final class OpenLinkClickListener implements View.OnClickListener {
    public final CEFd9 activity;

    public OpenLinkClickListener(CEFd9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String link = String.valueOf(((CusEditTextInput) activity.viewBinding.linkInput).getEditText1().getText()).trim();
        if (link.isEmpty()) return;
        if (!link.contains("://")) link = "http://" + link;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
        }
    }
}
