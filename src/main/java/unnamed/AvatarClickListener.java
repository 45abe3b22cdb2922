package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvanex.pic.PRW;

/** Shows the pictures of the person whose id the clicked avatar carries. */
public final class AvatarClickListener implements View.OnClickListener {
    /** The pictures' owner type of a person. */
    public static final int TYPE_PERSON = 5;
    public final MultiTypeAdapter2 adapter;

    public AvatarClickListener(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) ((DispatchHolder) adapter.host).target;
        Bundle parameters = new Bundle();
        parameters.putLong("id_obj", (Long) view.getTag());
        parameters.putInt("type_obj_", TYPE_PERSON);
        Intent intent = new Intent(activity, PRW.class);
        intent.putExtra("intent_parameters", parameters);
        activity.startActivity(intent);
    }
}
