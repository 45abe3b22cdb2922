package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** Opens the options menu (PersonalMenuDialog: show, edit, delete, call) of the person whose id the clicked view carries. */
public final class PersonOptionClickListener implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;

    public PersonOptionClickListener(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = (FragmentActivity) ((DispatchHolder) adapter.host).target;
        PersonalMenuDialog menu = new PersonalMenuDialog();
        Bundle arguments = new Bundle();
        arguments.putLong("personal_id", (Long) view.getTag());
        menu.setArguments(arguments);
        menu.show(activity.getSupportFragmentManager(), "menu_person");
    }
}
