/*
 * Holds a person row's views; the constructor only passes the row to BaseViewHolder, so all five
 * view fields stay null until other code assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.juky.squircleview.views.SquircleImageView;

/** A person in the person list (res_pers_sele_actv). */
public final class PersonViewHolder extends BaseViewHolder {
    public TextView nameText, addressText;
    public ImageView optionImage, accountImage;
    public SquircleImageView avatarImage;

    public PersonViewHolder(View itemView) {
        super(itemView);
    }
}
