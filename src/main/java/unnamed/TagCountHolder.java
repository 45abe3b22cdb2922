package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvanex.R;

/** A row of the tag count report (res_rep_tag_count): the tag's colour, its label and its count. */
public final class TagCountHolder extends BaseViewHolder {
    public ImageView colorIcon;
    public TextView labelText;
    public TextView countText;

    public TagCountHolder(View view) {
        super(view);
        colorIcon = view.findViewById(R.id.img_color_rep_tag_count);
        labelText = view.findViewById(R.id.tv_label_rep_tag_count);
        countText = view.findViewById(R.id.tv_count_rep_tag_count);
    }
}
