package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvanex.personal.CEFd9;

/** Opens the person whose id the clicked view carries for editing. */
public final class PersonOptionClickListener implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;

    public PersonOptionClickListener(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) ((DispatchHolder) adapter.host).target;
        Intent intent = new Intent(activity, CEFd9.class);
        intent.putExtra("personal_id", (Long) view.getTag());
        activity.startActivity(intent);
    }
}
