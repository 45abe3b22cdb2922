/*
 * Turns a tap on a person's row into that person's account screen: the adapter's host holder
 * yields the activity, which starts PersonalActivity for the row's id.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvanex.fech.PersonalActivity;

/** Opens the account book of the person whose id the clicked view carries. */
public final class ShowAccountClickListener implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;

    public ShowAccountClickListener(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) ((DispatchHolder) adapter.host).target;
        Intent intent = new Intent(activity, PersonalActivity.class);
        // The view's tag must hold a Long id; a tag of any other type fails this cast.
        intent.putExtra("personal_id", (Long) view.getTag());
        activity.startActivity(intent);
    }
}
