package unnamed;

import android.Manifest;
import android.view.View;

import com.lorvanex.personal.CEFd9;

/** The contacts button of the person form: asks for the contacts permission; the answer goes to the form's result callback. */
public final class ContactClickListener implements View.OnClickListener {
    public final CEFd9 activity;

    public ContactClickListener(CEFd9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resultLauncher.launch(Manifest.permission.READ_CONTACTS);
    }
}
